/*
 * Exercises TypedHolder under Robolectric through its several constructors; each test builds one
 * holder and checks either its public target field or what its methods return and do. Font tests
 * load a real font file that font() copies into the cache folder, and tempFonts() then checks that
 * loading left no files starting with .font there. Path and pointer tests read target as a
 * PathNode list or a SparseLongArray. The rest cover install-result logging, a completion
 * callback, unsigned reads from a ByteBuffer, a lazily created Timestamp and a gzip JSON POST to a
 * local HTTP server.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.core.Timestamp;
import collection.SparseLongArray;
import layout.DurationCalculator;
import mediation.VideoHolder;
import snapshot.SnapshotEntry;
import snapshot.SnapshotInput;
import snapshot.SnapshotRecord;
import typeface.TypefaceCompat;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderHelpersTest {
    /** A font file this machine has, copied into the cache folder (Robolectric's Typeface reads no font data,
     *  so a machine without fonts gets a few bytes instead). */
    static File font(Context context) throws IOException {
        File copy = new File(context.getCacheDir(), "test.ttf");
        Path fonts = Paths.get("/usr/share/fonts");
        Optional<Path> found = Optional.empty();
        if (Files.isDirectory(fonts)) {
            try (Stream<Path> all = Files.walk(fonts)) {
                // Files.walk is closed by the try block because the stream holds open directory
                // handles; only the first .ttf in walk order is used.
                found = all.filter(f -> f.toString().endsWith(".ttf")).findFirst();
            }
        }
        if (found.isPresent()) {
            Files.copy(found.get(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.write(copy.toPath(), new byte[] {0, 1, 0, 0});
        }
        return copy;
    }

    static List<String> tempFonts(Context context) {
        List<String> names = new ArrayList<>();
        // Only names with the .font prefix count, so the copied test.ttf never appears; the list
        // is empty when loading removed its temporary files.
        for (String name : context.getCacheDir().list()) {
            if (name.startsWith(".font")) {
                names.add(name);
            }
        }
        return names;
    }

    /** Nearest weight, italic breaking ties; fonts load from a provider, a stream or a resource. */
    @Test
    public void fontSelection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri file = Uri.fromFile(font(context));
        FontInfo light = new FontInfo(file, 0, 300, false, 0);
        FontInfo medium = new FontInfo(file, 0, 500, true, 0);
        FontInfo bold = new FontInfo(file, 0, 700, false, 0);
        FontInfo[] fonts = {light, medium, bold};
        TypedHolder impl = TypefaceCompat.IMPL;
        // Styles are the Typeface constants: 0 normal, 1 bold, 2 italic, 3 bold italic. Style 3
        // takes the 700 non-italic font over the 500 italic one, so weight outweighs the italic
        // match. Style 0 takes 300 over the italic 500, so an italic mismatch counts against a
        // font.
        assertSame(bold, impl.findBestFont(1, fonts));
        assertSame(bold, impl.findBestFont(3, fonts));
        assertSame(light, impl.findBestFont(0, fonts));
        assertSame(medium, impl.findBestFont(2, fonts));
        // With no italic difference, 300 and 500 non-italic still give light for style 0, so here
        // the earlier font in the array is returned.
        assertSame(light, impl.findBestFont(0, new FontInfo[] {light, new FontInfo(file, 0, 500, false, 0)}));

        assertNotNull(impl.createFromFontInfos(context, fonts, 0));
        assertNull(impl.createFromFontInfos(context, new FontInfo[0], 0));
        assertNull(impl.createFromFontInfos(context,
                new FontInfo[] {new FontInfo(Uri.fromFile(new File("/nonexistent.ttf")), 0, 400, false, 0)}, 0));
        assertNotNull(impl.createFromStream(context, new FileInputStream(file.getPath())));

        Resources appResources = context.getResources();
        // Subclassing Resources lets the test serve raw resource 42 from the font file and report
        // every id's package as fonts. Any other id throws NotFoundException, which is how the
        // bold entry below fails to load.
        Resources resources = new Resources(appResources.getAssets(), appResources.getDisplayMetrics(),
                appResources.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                if (id != 42) {
                    throw new Resources.NotFoundException("#" + id);
                }
                try {
                    return new FileInputStream(file.getPath());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public String getResourcePackageName(int id) {
                return "fonts";
            }
        };
        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry[] {
                new FontFileResourceEntry("bold.ttf", 700, false, null, 0, 41),
                new FontFileResourceEntry("regular.ttf", 400, false, null, 0, 42)});
        // The family lists bold (id 41) and regular (id 42); a typeface still comes back, and the
        // cache key below shows the regular entry was the one loaded.
        Typeface typeface = impl.createFromFontFamily(context, family, resources);
        assertNotNull(typeface);
        // The expected key joins the resource package name, file name, resource id and style with
        // hyphens, so changing getResourcePackageName above changes the key.
        assertSame(typeface, TypefaceCompat.CACHE.get("fonts-regular.ttf-42-0"));
        assertTrue(((ConcurrentHashMap) impl.target).containsValue(family));
        assertNull(impl.createFromResource(context, resources, 41, "bold.ttf"));
        assertEquals(new ArrayList<String>(), tempFonts(context));
    }

    /** Segments are listed in the order they are added. */
    @Test
    public void pathSegments() {
        TypedHolder path = new TypedHolder(2);
        path.addMoveSegment(1f, 2f);
        path.addLineSegment(3f, 4f);
        path.addHorizontalSegment(5f);
        path.addVerticalSegment(6f);
        path.closePath();
        assertEquals(Arrays.asList(new PathNode.MoveTo(1f, 2f), new PathNode.LineTo(3f, 4f),
                new PathNode.HorizontalTo(5f), new PathNode.VerticalTo(6f), PathNode.Close.INSTANCE), path.target);
    }

    /** A pointer down then up: the second change pairs with the first, and nothing stays stored. */
    @Test
    public void pointerSnapshot() {
        TypedHolder producer = new TypedHolder(3);
        DurationCalculator owner = new DurationCalculator(10f, 20f);
        long downAt = DurationCalculator.pack(100f, 200f);
        SnapshotEntry down = new SnapshotEntry(5, 1, DurationCalculator.pack(110f, 220f), downAt, true, 1f, 1, null, 0, 0);
        // Pointer 5 has no stored earlier state, so the previous fields come from the entry
        // itself: uptime 1, the fourth argument downAt as position, and not down.
        SnapshotRecord first = (SnapshotRecord) producer.computeSnapshot(
                new SnapshotInput(Arrays.asList(down)), owner).changes.get(5);
        assertEquals(1, first.previousUptime);
        assertEquals(downAt, first.previousPosition);
        assertFalse(first.previousDown);
        assertEquals(1, ((SparseLongArray) producer.target).size());

        SnapshotEntry up = new SnapshotEntry(5, 9, DurationCalculator.pack(130f, 240f), 7, false, 0f, 1, null, 0, 0);
        SnapshotRecord second = (SnapshotRecord) producer.computeSnapshot(
                new SnapshotInput(Arrays.asList(up)), owner).changes.get(5);
        // The up pairs with the state stored by the down: previous uptime 1 and position downAt
        // come back even though the up carries uptime 9, and previousDown is true while down is
        // false.
        assertEquals(1, second.previousUptime);
        assertEquals(downAt, second.previousPosition);
        assertTrue(second.previousDown && !second.down);
        assertEquals(0, ((SparseLongArray) producer.target).size());
    }

    /** Install results logged by name (errors for 6-8) and set on the receiver; listeners, bytes, timestamps. */
    @Test
    public void diagnosticsListenersAndBytes() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // BroadcastReceiver's setResultCode throws IllegalStateException unless a pending result
        // is set, so the receiver needs one before results can be recorded.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TypedHolder diagnostics = new TypedHolder(receiver, 0);
        ShadowLog.clear();
        diagnostics.onInstallResult(1, null);
        assertEquals(1, receiver.getResultCode());
        // Code 7 both replaces the result code and logs at ERROR level with the exception
        // attached, as the second log entry shows.
        diagnostics.onInstallResult(7, new IOException("disk"));
        assertEquals(7, receiver.getResultCode());
        diagnostics.onProfileCompressed();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals("disk", logs.get(1).throwable.getMessage());
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);

        VideoHolder ad = new VideoHolder();
        TypedHolder media = new TypedHolder(ad, 0);
        // With no callback set, onComplete returns without effect; once the callback is assigned,
        // one call runs it exactly once.
        media.onComplete(null);
        int[] completed = {0};
        ad.callback = () -> completed[0]++;
        media.onComplete(null);
        assertEquals(1, completed[0]);

        TypedHolder bytes = new TypedHolder(ByteBuffer.wrap(new byte[] {9, 9, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xfe}));
        bytes.skipBytes(2);
        // After two bytes are skipped, the bytes ff ff ff fe are read big-endian as 4294967294;
        // read as a signed int the same bits would be -2, so the long result shows no sign
        // extension.
        assertEquals(4294967294L, bytes.readUnsignedInt());

        TypedHolder time = new TypedHolder(19);
        Timestamp stamp = time.ensureTimestamp();
        assertNotNull(stamp.date);
        // The second call gives back the same date object, so the date is created once and kept.
        assertSame(stamp.date, time.ensureTimestamp().date);
    }

    /** postJson sends the body gzip-compressed as JSON to the held URL (a server on this machine). */
    @Test
    public void postJson() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress below. The handler
        // runs on the server's thread and stores its findings in received.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 1);
        String[] received = new String[3];
        server.createContext("/events", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("Content-Encoding");
            received[1] = exchange.getRequestHeaders().getFirst("Content-Type");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                in.transferTo(body);
            }
            received[2] = body.toString(StandardCharsets.UTF_8.name());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/events");
            new TypedHolder(url, 0).postJson("{\"event\":\"é\",\"n\":1}");
        } finally {
            // Stopping in finally frees the port even when postJson throws. The asserts after it
            // rely on the handler having run before postJson returned.
            server.stop(0);
        }
        assertArrayEquals(new String[] {"gzip", "application/json", "{\"event\":\"é\",\"n\":1}"}, received);
        // Parsing the received text and getting é back shows the body was encoded and decoded as
        // UTF-8 without loss.
        assertEquals("é", new JSONObject(received[2]).getString("event"));
    }
}
