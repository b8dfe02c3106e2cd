/*
 * Drives every FileSystem command through the bridge against a JUnit temporary folder, then checks
 * both the replies and the files left on disk. Each command is pushed with m_id 9 and its single
 * reply pulled, so commands run one at a time, and later steps depend on files made by earlier
 * ones. The end checks that missing paths and a missing parent directory give success false rather
 * than an error.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkFilesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    SdkSupport sdk;

    /** Pushes one FileSystem command and returns its one reply. */
    JSONObject run(String command, String body) throws Exception {
        // m_id 9 goes first so the caller's body follows after a comma. The body must be
        // non-empty, or the JSON is left with a trailing comma.
        sdk.push("FileSystem." + command, "\"m_id\":9," + body);
        return SdkBridgeTest.only(sdk.pull());
    }

    /** Every file command on a temporary folder, and failures. */
    @Test
    public void fileSystem() throws Exception {
        sdk = new SdkSupport();
        // Drains the startup messages so each run reads only its own reply.
        sdk.pull();
        // The trailing slash lets file names be appended directly to build paths.
        String dir = folder.getRoot().getPath() + "/";
        // The é checks that utf8 encoding carries a non-ASCII character through save and load
        // unchanged.
        assertTrue(run("save", "\"filepath\":\"" + dir + "a.txt\",\"data\":\"h\u00e9llo\",\"encoding\":\"utf8\"").getBoolean("success"));
        assertEquals("h\u00e9llo", run("load", "\"filepath\":\"" + dir + "a.txt\",\"encoding\":\"utf8\"").getString("data"));
        assertTrue(run("create_directory", "\"filepath\":\"" + dir + "sub\"").getBoolean("success"));

        JSONArray entries = run("listing", "\"filepath\":\"" + dir + "\"").getJSONArray("entries");
        // Only a.txt and sub exist at this point. The loop checks that is_folder is true for sub
        // alone.
        assertEquals(2, entries.length());
        for (int i = 0; i < 2; i++) {
            JSONObject entry = entries.getJSONObject(i);
            assertEquals(entry.getString("filename").equals("sub"), entry.getBoolean("is_folder"));
        }

        assertTrue(run("rename", "\"filepath\":\"" + dir + "a.txt\",\"new_filepath\":\"" + dir + "b.txt\"").getBoolean("success"));
        assertFalse(run("exists", "\"filepath\":\"" + dir + "a.txt\"").getBoolean("result"));
        assertTrue(run("exists", "\"filepath\":\"" + dir + "b.txt\"").getBoolean("result"));

        // A gzipped slice between two plain parts, extracted into data and into a file.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write("plain text".getBytes(StandardCharsets.UTF_8));
        }
        byte[] slice = zipped.toByteArray();
        try (FileOutputStream out = new FileOutputStream(dir + "pack")) {
            out.write("head".getBytes(StandardCharsets.UTF_8));
            out.write(slice);
            out.write("tail".getBytes(StandardCharsets.UTF_8));
        }
        // Offset 4 skips the four bytes of "head", and size covers only the gzip slice, so "tail"
        // is never read. The reply's size is the 10 bytes of "plain text" after gunzip.
        String extract = "\"filepath\":\"" + dir + "pack\",\"offset\":4,\"size\":" + slice.length + ",\"gunzip\":true";
        JSONObject reply = run("extract", extract);
        assertEquals("plain text", reply.getString("data"));
        assertEquals(10, reply.getInt("size"));
        // With output_filepath the extracted text goes to that file, and the reply carries
        // success.
        assertTrue(run("extract", extract + ",\"output_filepath\":\"" + dir + "out\"").getBoolean("success"));
        assertEquals("plain text", new String(Files.readAllBytes(new File(dir + "out").toPath()), StandardCharsets.UTF_8));

        // A bundle: count, then 44-byte entries (32-byte name, an int, offset, length), then the data.
        ByteArrayOutputStream bundle = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bundle);
        data.writeInt(1);
        data.writeInt(2);
        // Offsets follow the layout: 8 header bytes plus two 44-byte entries make 96, where "one"
        // starts, and 96 + 3 = 99 is where the 2000 zero bytes start.
        int[][] parts = {{96, 3}, {99, 2000}};
        for (int[] part : parts) {
            // The 32 name bytes stay zero. The unpacked files take their names from
            // bundle_filenames in the command, in entry order.
            data.write(new byte[32]);
            data.writeInt(0);
            data.writeInt(part[0]);
            data.writeInt(part[1]);
        }
        data.write("one".getBytes(StandardCharsets.UTF_8));
        data.write(new byte[2000]);
        Files.write(new File(dir + "bundle").toPath(), bundle.toByteArray());
        reply = run("unpack_bundle", "\"filepath\":\"" + dir + "sub/\",\"bundle_path\":\"" + dir
                + "bundle\",\"bundle_filenames\":[\"one.txt\",\"two.bin\"]");
        assertTrue(reply.getBoolean("success"));
        // file_sizes lists each entry's length in bundle order.
        assertEquals("[3,2000]", reply.getJSONArray("file_sizes").toString());
        assertEquals("one", new String(Files.readAllBytes(new File(dir + "sub/one.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals(2000, new File(dir + "sub/two.bin").length());

        // Deleting sub succeeds although it holds the two unpacked files, so delete removes a
        // directory together with its contents.
        assertTrue(run("delete", "\"filepath\":\"" + dir + "sub\"").getBoolean("success"));
        assertFalse(new File(dir + "sub").exists());
        assertFalse(run("load", "\"filepath\":\"" + dir + "missing\"").getBoolean("success"));
        assertFalse(run("delete", "\"filepath\":\"" + dir + "missing\"").getBoolean("success"));
        assertFalse(run("listing", "\"filepath\":\"" + dir + "missing/\"").getBoolean("success"));
        // extract on a missing file fails even when a size is given.
        assertFalse(run("extract", "\"filepath\":\"" + dir + "missing\",\"size\":4").getBoolean("success"));
        assertFalse(run("unpack_bundle", "\"filepath\":\"" + dir + "\",\"bundle_path\":\"" + dir + "missing\"").getBoolean("success"));
        // save does not create missing parent directories, so a path under no/dir fails.
        assertFalse(run("save", "\"filepath\":\"" + dir + "no/dir/c.txt\",\"data\":\"x\"").getBoolean("success"));
    }
}
