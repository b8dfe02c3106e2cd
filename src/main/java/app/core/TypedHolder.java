/*
 * Wraps one target object with an integer kind and offers many unrelated helpers that each cast
 * target to the single type they need: a JSON array guarded by its own monitor, a StringBuilder of
 * log text, a list of vector path nodes, a big-endian byte buffer, a sparse map of snapshot
 * states, a font map, a URL for gzip posts, and targets for launch, ad, media and profile-install
 * callbacks. The int constructor chooses the target type from the kind, and the other constructors
 * fix both. A helper called on a holder of another kind throws ClassCastException, so callers must
 * pair each helper with the matching kind.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.p_2;

import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AdViewParentApi;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdContext;
import ads.core.AdController;
import ads.core.AdStore;
import ads.core.AsyncUtils;
import ads.core.Callback;
import ads.core.DensityUtils;
import ads.core.EventQueue;
import ads.core.LaunchDownloadCallback;
import ads.core.LaunchJob;
import ads.core.LogOptions;
import ads.core.MessageTableSerializer;
import ads.core.ModuleMessage;
import ads.core.ResultCallback;
import ads.core.ServiceRequest;
import ads.core.SynchronizedJson;
import ads.core.Timestamp;
import ads.core.WebMessageHost;
import ads.logging.AdLog;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;
import arrays.SparseArrayUtils;
import collection.DeletedMarker;
import collection.SparseLongArray;
import layout.DurationCalculator;
import mediation.VideoHolder;
import profile.InstallerCallback;
import session.SessionHandle;
import snapshot.SnapshotContext;
import snapshot.SnapshotEntry;
import snapshot.SnapshotInput;
import snapshot.SnapshotRecord;
import snapshot.SnapshotResult;
import snapshot.SnapshotState;
import tasks.Queue;
import tracking.SessionTracker;
import tracking.SessionTracker29;
import tracking.SessionTracker30;
import typeface.TypefaceCompat;

public class TypedHolder implements InstallerCallback, Callback, ResultCallback, AdViewParentApi, MediaViewListener {
    /**
     * Type code set by the constructors; toString and dispatch branch on it, with 18 a JSON array,
     * 25 a synchronized JSON object, and 20 and 23 selecting dispatch paths.
     */
    public int kind;
    /**
     * The wrapped object, fixed at construction; every helper casts it to its own expected type.
     */
    public final Object target;

    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the candidate closest to the request: bit 0 of flags asks for weight 700 instead of
     * 400, bit 1 asks for italic. The score is twice the weight gap plus one for an italic
     * mismatch, so any weight difference outweighs slant. With options.l equal to 0 candidates are
     * read as FontInfo, otherwise as FontFileResourceEntry. Example: flags 1, candidates (600,
     * upright) and (700, italic) score 200 and 1, so the second wins. Ties keep the earlier
     * candidate, and an empty array returns null.
     */
    public static Object selectBest(Object[] candidates, int flags, p_2 options) {
        int targetWeight = (flags & 1) == 0 ? 400 : 700;
        boolean italic = (flags & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int mode = options.l;
            int weight = mode == 0 ? ((FontInfo) candidate).getWeight() : ((FontFileResourceEntry) candidate).getWeight();
            int weightDiff = Math.abs(weight - targetWeight) * 2;
            boolean isItalic = mode == 0 ? ((FontInfo) candidate).isItalic() : ((FontFileResourceEntry) candidate).isItalic();
            int score = weightDiff + (isItalic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }
    /**
     * Builds the target for a kind code: 2 a path-node list, 3 a sparse state map, 5 a concurrent
     * map, 7 a session tracker, 11 and 13 hash maps, 14 a main-looper Handler, 17 a StringBuilder,
     * 18 a JSON array and 19 a Timestamp; every other code gets a Queue.
     */
    public TypedHolder(int index) {
        kind = index;
        if (index == 2) {
            target = new ArrayList(32);
        } else if (index != 3) {
            if (index != 5) {
                if (index != 7) {
                    if (index != 11) {
                        if (index != 13) {
                            if (index != 14) {
                                switch (index) {
                                    case 17:
                                        target = new StringBuilder();
                                        return;
                                    case 18:
                                        target = new JSONArray();
                                        return;
                                    case 19:
                                        target = new Timestamp();
                                        return;
                                    default:
                                        target = new Queue();
                                        return;
                                }
                            }
                            target = new Handler(Looper.getMainLooper());
                            return;
                        }
                        target = new HashMap();
                        return;
                    }
                    target = new HashMap();
                } else {
                    // Picks the tracker variant by platform level: 30 and up, then 29, then the
                    // base class below 29.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        target = new SessionTracker30();
                    } else if (sdkInt >= 29) {
                        target = new SessionTracker29();
                    } else {
                        target = new SessionTracker();
                    }
                }
            } else {
                target = new ConcurrentHashMap();
            }
        } else {
            target = new SparseLongArray(10);
        }
    }

    /**
     * Malformed text throws JSONException before any field is set.
     */
    public TypedHolder(String body) throws JSONException {
        this(new JSONArray(body));
    }

    public TypedHolder(JSONArray target) {
        kind = 18;
        // getClass on a null array throws NullPointerException, so a null argument fails here
        // rather than at first use.
        target.getClass();
        this.target = target;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // After erasure the cast to T is not checked, so the original throwable passes through
        // unchanged; the method never returns, and its RuntimeException return type only lets
        // callers write throw before the call.
        throw (T) th;
    }

    /**
     * Keeps the payload object of the given JSON, or a fresh empty one when json is null, and
     * stamps it with the current time under heartbeatLastTimestamp using Timestamp.FORMAT.
     */
    public TypedHolder(SynchronizedJson json) {
        kind = 25;
        target = json != null ? json.getObjectOrEmpty("payload") : new SynchronizedJson();
        AppHelpers.putString((SynchronizedJson) target, "heartbeatLastTimestamp", Timestamp.FORMAT.format(new Date()));
    }

    public TypedHolder(ModuleMessage moduleMessage) {
        kind = 21;
        target = moduleMessage;
    }

    public TypedHolder(SessionHandle sessionHandle) {
        kind = 4;
        target = sessionHandle;
    }

    public TypedHolder(ByteBuffer byteBuffer) {
        kind = 10;
        target = byteBuffer;
        // Big-endian order makes readUnsignedInt treat the first byte as the most significant.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Replies to the held module message; a non-null result is serialized under the odt key, and a
     * null result still sends a reply with an empty object.
     */
    @Override // ads.core.ResultCallback
    public final void onResult(Object result) {
        MessageTableSerializer nativeStatus = (MessageTableSerializer) result;
        SynchronizedJson json = new SynchronizedJson();
        if (nativeStatus != null) {
            AppHelpers.putObject(json, "odt", nativeStatus.toJson());
        }
        ((ModuleMessage) this.target).reply(json).send();
    }

    /**
     * An index out of range or an element that is not an object yields an empty wrapper instead of
     * null.
     */
    public final SynchronizedJson getJsonObject(int index) {
        SynchronizedJson json;
        synchronized (((JSONArray) this.target)) {
            JSONObject jsonObject = ((JSONArray) this.target).optJSONObject(index);
            json = jsonObject != null ? new SynchronizedJson(jsonObject) : new SynchronizedJson();
        }
        return json;
    }

    /**
     * Holding the lock for the whole copy keeps the length fixed between sizing and filling,
     * against the add methods that take the same lock; the nested getJsonObject calls re-enter the
     * monitor.
     */
    public final SynchronizedJson[] getJsonObjects() {
        SynchronizedJson[] jsonObjects;
        synchronized (((JSONArray) this.target)) {
            jsonObjects = new SynchronizedJson[((JSONArray) this.target).length()];
            for (int i = 0; i < ((JSONArray) this.target).length(); i++) {
                jsonObjects[i] = getJsonObject(i);
            }
        }
        return jsonObjects;
    }

    public final void addJsonObject(SynchronizedJson json) {
        synchronized (((JSONArray) this.target)) {
            ((JSONArray) this.target).put(json.json);
        }
    }

    public final String getString(int index) {
        String optString;
        synchronized (((JSONArray) this.target)) {
            optString = ((JSONArray) this.target).optString(index);
        }
        return optString;
    }

    public final void addString(String value) {
        synchronized (((JSONArray) this.target)) {
            ((JSONArray) this.target).put(value);
        }
    }

    public final void addInt(int value) {
        synchronized (((JSONArray) this.target)) {
            ((JSONArray) this.target).put(value);
        }
    }

    public final int length() {
        return ((JSONArray) this.target).length();
    }

    /**
     * Scans under the lock so the add methods cannot change the length mid-scan; the comparison is
     * exact, and an empty array returns false.
     */
    public final boolean containsString(String needle) {
        synchronized (((JSONArray) this.target)) {
            boolean found = false;
            for (int i = 0; i < ((JSONArray) this.target).length(); i++) {
                if (getString(i).equals(needle)) {
                    found = true;
                    break;
                }
            }
            return found;
        }
    }

    /**
     * Kind 18 serializes the array under its lock, kind 25 delegates to the wrapped JSON, and any
     * other kind uses Object's default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                synchronized (((JSONArray) this.target)) {
                    return ((JSONArray) this.target).toString();
                }
            case 25:
                return ((SynchronizedJson) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The int argument is ignored; this behaves exactly like the one-argument JSON constructor.
     */
    public TypedHolder(SynchronizedJson json, int i) {
        this(json);
    }

    /**
     * Kind 17 helper; appendInt and logReport use the same builder.
     */
    public final void appendText(String text) {
        ((StringBuilder) this.target).append(text);
    }

    public final void appendInt(int value) {
        ((StringBuilder) this.target).append(value);
    }

    /**
     * Sends the accumulated text through the controller's logger with the options' enabled flag
     * and type; the builder is not cleared, so a later call resends earlier text as well.
     */
    public final void logReport(LogOptions options) {
        String message = ((StringBuilder) this.target).toString();
        SdkRuntime.getController().getLogger().log(options.enabled, message, 0, options.type);
    }

    /**
     * Fills the date with the current time only on the first call, so repeated calls return the
     * same moment.
     */
    public final Timestamp ensureTimestamp() {
        if (((Timestamp) this.target).date == null) {
            ((Timestamp) this.target).date = new Date(System.currentTimeMillis());
        }
        return (Timestamp) this.target;
    }

    /**
     * Kind 20 replies success with the module id to the host's pending message, if one exists,
     * unless the target is an AdContext. Kind 23 lists the session id of every stored ad under
     * ads_to_restore. Any other kind writes orientation, screen position and size in
     * density-independent units into the host's info. Kind 23 and the default do nothing once the
     * module reports initialized.
     */
    public final void dispatch() {
        switch (this.kind) {
            case 20:
                if (!(this.target instanceof AdContext)) {
                    SynchronizedJson json = new SynchronizedJson();
                    WebMessageHost adModule = (WebMessageHost) this.target;
                    AppHelpers.putBoolean(json, "success", true);
                    AppHelpers.putInteger(adModule.getModuleId(), json, "id");
                    ModuleMessage message = ((WebMessageHost) this.target).getMessage();
                    if (message != null) {
                        message.reply(json).send();
                        return;
                    }
                    return;
                }
                return;
            case 23:
                if (!((AdContext) this.target).getModuleInitialized()) {
                    TypedHolder holders = new TypedHolder(18);
                    AdStore adStore = SdkRuntime.getController().getAdStore();
                    ArrayList pendingAds = new ArrayList();
                    Iterator it = adStore.ads.values().iterator();
                    while (it.hasNext()) {
                        pendingAds.add(it.next());
                    }
                    Iterator pendingIt = pendingAds.iterator();
                    while (pendingIt.hasNext()) {
                        SynchronizedJson restore = new SynchronizedJson();
                        restore.putString("ad_session_id", ((ads.core.AdSession) pendingIt.next()).sessionId);
                        holders.addJsonObject(restore);
                    }
                    AppHelpers.putArray(((AdContext) this.target).getInfo(), "ads_to_restore", holders);
                    return;
                }
                return;
            default:
                if (!((WebMessageHost) this.target).getModuleInitialized()) {
                    float scale = DensityUtils.getScale();
                    SynchronizedJson info = ((WebMessageHost) this.target).getInfo();
                    WebMessageHost adViewer = (WebMessageHost) this.target;
                    // Screen coordinates are divided by the density scale; for example, an x
                    // location of 300 pixels at scale 2.0 is stored as 150.
                    AppHelpers.putInteger(AsyncUtils.toOrientationCode(AsyncUtils.getOrientation()), info, "app_orientation");
                    int y = 0;
                    int x;
                    if (adViewer == null) {
                        x = 0;
                    } else {
                        int[] location = {0, 0};
                        adViewer.getLocationOnScreen(location);
                        float screenX = location[0];
                        x = (int) (screenX / DensityUtils.getScale());
                    }
                    AppHelpers.putInteger(x, info, "x");
                    if (adViewer != null) {
                        int[] location2 = {0, 0};
                        adViewer.getLocationOnScreen(location2);
                        float screenY = location2[1];
                        y = (int) (screenY / DensityUtils.getScale());
                    }
                    AppHelpers.putInteger(y, info, "y");
                    // Width and height use the same scale and are truncated by the int cast; for
                    // example, 721 pixels at scale 2.0 becomes 360.
                    AppHelpers.putInteger((int) (adViewer.getCurrentWidth() / scale), info, "width");
                    AppHelpers.putInteger((int) (adViewer.getCurrentHeight() / scale), info, "height");
                    AppHelpers.putString(info, "ad_session_id", adViewer.getAdSessionId());
                    return;
                }
                return;
        }
    }

    /**
     * Handles the launch service reply for the held job's controller, and a failed request goes
     * straight to onLaunchFailed. On success the response is stamped with the SDK version, saved
     * to a fixed file under the storage path, and its controller URL, sha1 and status are applied.
     * Then a disable status or a missing URL or status disables the SDK unless a controller is
     * already loaded, and otherwise a controller download is queued unless the loaded controller's
     * sha1 is unchanged.
     */
    @Override // ads.core.Callback
    public final void onLaunchResponse(ServiceRequest serviceRequest, ModuleMessage subsystem, Map map) {
        AdController launchSubsystem = ((LaunchJob) this.target).config;
        if (serviceRequest.success) {
            SynchronizedJson launchRequest = AppHelpers.parseJsonOrDefault(serviceRequest.response, "Parsing launch response");
            AppHelpers.putString(launchRequest, "sdkVersion", "4.8.0");
            AppHelpers.saveToFile(launchRequest, launchSubsystem.storage.path + "026ae9c9824b3e483fa6c71fa88f57ae27816141");
            try {
                SynchronizedJson controllerInfo = launchRequest.getObjectOrEmpty("controller");
                launchSubsystem.controllerUrl = controllerInfo.getStringOrEmpty("url");
                launchSubsystem.controllerSha1 = controllerInfo.getStringOrEmpty("sha1");
                launchSubsystem.status = launchRequest.getStringOrEmpty("status");
                launchSubsystem.applyLaunchResponse(launchRequest);
                if (EventQueue.hasPending()) {
                    EventQueue.flush();
                }
            } catch (Exception e) {
                // Removes the saved response when applying it threw; delete failures are ignored.
                try {
                    new File(launchSubsystem.storage.path + "026ae9c9824b3e483fa6c71fa88f57ae27816141").delete();
                } catch (Exception ignored) {
                }
            }
            // The disable status also deletes the second fixed file, the same path the download
            // below writes the controller to.
            if (launchSubsystem.status.equals("disable")) {
                try {
                    new File(launchSubsystem.storage.path + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5").delete();
                } catch (Exception ignored) {
                }
                TypedHolder logText = new TypedHolder(17);
                logText.appendText("Launch server response with disabled status. Disabling AdColony ");
                logText.appendText("until next launch.");
                AdLog.log(true, ((StringBuilder) logText.target).toString(), 0, 1);
            } else if (launchSubsystem.controllerUrl.equals("") || launchSubsystem.status.equals("")) {
                TypedHolder logText = new TypedHolder(17);
                logText.appendText("Missing controller status or URL. Disabling AdColony until next ");
                logText.appendText("launch.");
                AdLog.log(true, ((StringBuilder) logText.target).toString(), 0, 0);
            } else {
                // With a controller already loaded, an identical sha1 in the old and new responses
                // skips the download and only replaces the stored response; a different sha1, or
                // no earlier response, logs and falls through to the download.
                if (launchSubsystem.controllerLoaded) {
                    SynchronizedJson previousLaunchRequest = launchSubsystem.launchResponse;
                    if (previousLaunchRequest != null) {
                        String previousSha1 = previousLaunchRequest.getObjectOrEmpty("controller").getStringOrEmpty("sha1");
                        String newSha1 = launchRequest.getObjectOrEmpty("controller").getStringOrEmpty("sha1");
                        if (previousSha1.equals(newSha1)) {
                            launchSubsystem.launchResponse = launchRequest;
                            return;
                        }
                    }
                    AdLog.log(true,
                            ((StringBuilder) AdLog.begin(17,
                            "Controller sha1 does not match, downloading new controller.").target).toString(), 0, 1);
                }
                // Queues a download of the controller URL into the fixed controller path, with
                // LaunchDownloadCallback handling the result; launchResponse is updated now,
                // before that download finishes.
                SynchronizedJson downloadInfo = new SynchronizedJson();
                AppHelpers.putString(downloadInfo, "url", launchSubsystem.controllerUrl);
                AppHelpers.putString(downloadInfo, "filepath", launchSubsystem.storage.path + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                launchSubsystem.requestQueue.submit(new ServiceRequest(new ModuleMessage(0, downloadInfo, "WebServices.download"), new LaunchDownloadCallback(launchSubsystem)));
                launchSubsystem.launchResponse = launchRequest;
                return;
            }
            // Reached only from the disable and missing-field branches: with no controller loaded
            // the SDK is disabled, and with one already loaded it keeps running.
            if (!launchSubsystem.controllerLoaded) {
                TypedHolder logText = new TypedHolder(17);
                logText.appendText("Incomplete or disabled launch server response. ");
                logText.appendText("Disabling AdColony until next launch.");
                String message = ((StringBuilder) logText.target).toString();
                SdkRuntime.getController().getLogger().log(false, message, 0, 0);
                launchSubsystem.disable();
                return;
            }
            return;
        }
        launchSubsystem.onLaunchFailed();
    }

    public final Queue getQueue() {
        return (Queue) this.target;
    }

    /**
     * Chooses the family entry closest to weight 400 upright, builds its typeface, and caches it
     * under a key made from the resources, resource id, file name and style 0. It then records the
     * family in the kind 5 map under the typeface's native handle. Returns null when the family
     * has no entries or the font cannot be built.
     */
    public Typeface createFromFontFamily(Context context, FontFamilyFilesResourceEntry fontFamilyInfo, Resources resources) {
        FontFileResourceEntry entry = (FontFileResourceEntry) selectBest(fontFamilyInfo.getEntries(), 0, new p_2(1));
        if (entry == null) {
            return null;
        }
        Typeface typeface = TypefaceCompat.IMPL.createFromResource(context, resources, entry.getResourceId(), entry.getFileName());
        if (typeface != null) {
            String key = TypefaceCompat.cacheKey(resources, entry.getResourceId(), entry.getFileName(), 0);
            TypefaceCompat.CACHE.put(key, typeface);
        }
        long nativeFont = 0;
        if (typeface != null) {
            try {
                // The native handle is read reflectively from Typeface's native_instance field; if
                // that field is missing or inaccessible the error is logged, the handle stays 0,
                // and nothing is recorded.
                Field nativeInstanceField = Typeface.class.getDeclaredField("native_instance");
                nativeInstanceField.setAccessible(true);
                nativeFont = ((Number) nativeInstanceField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeFont != 0) {
            ((ConcurrentHashMap) this.target).put(nativeFont, fontFamilyInfo);
        }
        return typeface;
    }

    /**
     * Kind 2 helper; the move, line, horizontal, vertical and close helpers append path nodes in
     * call order.
     */
    public final void addVerticalSegment(float y) {
        ((ArrayList) this.target).add(new PathNode.VerticalTo(y));
    }

    /**
     * Copies the font resource to a temporary file and loads the typeface from it. Returns null
     * when no temp file is available, the copy fails or loading throws a RuntimeException; the
     * temp file is deleted in every case, including after a successful load.
     */
    public Typeface createFromResource(Context context, Resources resources, int resourceId, String fileName) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, resources, resourceId)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public final void addMoveSegment(float x, float y) {
        ((ArrayList) this.target).add(new PathNode.MoveTo(x, y));
    }

    /**
     * Follows the same temp-file route but copies from the stream, which is not closed here;
     * createFromFontInfos closes it.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(tmpFile, inputStream)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * An empty array returns null. Otherwise the font closest to the style bits is opened through
     * the content resolver and loaded; an IOException while opening gives null, and the stream is
     * closed quietly either way.
     */
    public Typeface createFromFontInfos(Context context, FontInfo[] fontInfoArr, int style) {
        if (fontInfoArr.length < 1) {
            return null;
        }
        FontInfo bestFont = findBestFont(style, fontInfoArr);
        InputStream openInputStream = null;
        try {
            try {
                openInputStream = context.getContentResolver().openInputStream(bestFont.getUri());
                return createFromStream(context, openInputStream);
            } catch (IOException e) {
                return null;
            }
        } finally {
            TypefaceCompatUtil.closeQuietly(openInputStream);
        }
    }

    public FontInfo findBestFont(int style, FontInfo[] fontInfoArr) {
        return (FontInfo) selectBest(fontInfoArr, style, new p_2(0));
    }

    /**
     * Moves the kind 10 buffer's position by count; a position past the limit makes ByteBuffer
     * throw IllegalArgumentException, and a negative count moves backward.
     */
    public final void skipBytes(int count) {
        ((Buffer) this.target).position(((ByteBuffer) this.target).position() + count);
    }

    /**
     * Masking to the low 32 bits turns the signed read into an unsigned value; for example, four
     * 0xFF bytes read as -1 and return 4294967295.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * Builds one record per input entry, pairing its current values with the previous state held
     * in the kind 3 map under the same id, then updates that map. The result map is keyed by entry
     * id, so a repeated id overwrites the earlier record but still sees the state the earlier
     * entry stored.
     */
    public final SnapshotResult computeSnapshot(SnapshotInput snapshotInput, SnapshotContext snapshotContext) {
        List entries = snapshotInput.entries;
        SparseLongArray sparseLongArray = new SparseLongArray(entries.size());
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            SnapshotEntry snapshotEntry = (SnapshotEntry) entries.get(i);
            SparseLongArray stateMap = (SparseLongArray) this.target;
            long id = snapshotEntry.id;
            // A negative search result or a DELETED slot both count as having no previous state.
            int index = SparseArrayUtils.binarySearch(stateMap.keys, stateMap.size, id);
            Object stored;
            if (index < 0 || (stored = stateMap.values[index]) == DeletedMarker.DELETED) {
                stored = null;
            }
            SnapshotState snapshotState = (SnapshotState) stored;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // With no previous state, the previous uptime and position equal the current ones and
            // previous down is false, so a first sighting shows zero change.
            if (snapshotState == null) {
                previousUptime = snapshotEntry.uptime;
                previousPosition = snapshotEntry.position;
                previousDown = false;
            } else {
                // The stored screen position is converted to local coordinates through the
                // context, which must be a DurationCalculator or the cast fails.
                previousPosition = ((DurationCalculator) snapshotContext).screenToLocal(snapshotState.screenPosition);
                previousUptime = snapshotState.uptime;
                previousDown = snapshotState.down;
            }
            long entryId = snapshotEntry.id;
            sparseLongArray.put(entryId, new SnapshotRecord(entryId, snapshotEntry.uptime, snapshotEntry.position, snapshotEntry.down, snapshotEntry.pressure, previousUptime, previousPosition, previousDown, snapshotEntry.type, snapshotEntry.history, snapshotEntry.scrollDelta, snapshotEntry.source));
            boolean down = snapshotEntry.down;
            long stateId = snapshotEntry.id;
            // Down entries overwrite the stored state with the current uptime and screen position.
            // Up entries mark the slot DELETED and set garbage, leaving compaction to the map, and
            // do nothing when the id is absent or already deleted.
            if (down) {
                ((SparseLongArray) this.target).put(stateId, new SnapshotState(snapshotEntry.uptime, snapshotEntry.screenPosition, down));
            } else {
                SparseLongArray stateMap2 = (SparseLongArray) this.target;
                int index2 = SparseArrayUtils.binarySearch(stateMap2.keys, stateMap2.size, stateId);
                if (index2 >= 0) {
                    Object[] values = stateMap2.values;
                    if (values[index2] != DeletedMarker.DELETED) {
                        values[index2] = DeletedMarker.DELETED;
                        stateMap2.garbage = true;
                    }
                }
            }
        }
        return new SnapshotResult(sparseLongArray, snapshotInput);
    }

    /**
     * Forwards configuration changes to the held AdView through its static accessor.
     */
    @Override // com.facebook.ads.internal.api.AdViewParentApi
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.target, configuration);
    }

    /**
     * Only completion is forwarded, and only when a callback is set; the other media events below
     * are ignored.
     */
    @Override // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
        VideoHolder nativeAd = (VideoHolder) this.target;
        if (nativeAd.callback != null) {
            nativeAd.callback.onVideoComplete();
        }
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPause(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPlay(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * Maps the result code to a name for logging, then stores the code on the held receiver. Codes
     * 6, 7 and 8 log as errors with the passed throwable, so 7 logs RESULT_IO_EXCEPTION through
     * Log.e; other codes log at debug level, and 9 or an unknown code logs an empty name.
     */
    @Override // profile.InstallerCallback
    public final void onInstallResult(int resultCode, Object throwable) {
        String resultName;
        switch (resultCode) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                resultName = "";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) throwable);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override // profile.InstallerCallback
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public final void closePath() {
        ((ArrayList) this.target).add(PathNode.Close.INSTANCE);
    }

    public final void addLineSegment(float x, float y) {
        ((ArrayList) this.target).add(new PathNode.LineTo(x, y));
    }

    public final void addHorizontalSegment(float x) {
        ((ArrayList) this.target).add(new PathNode.HorizontalTo(x));
    }

    // Posts the body gzip-compressed as JSON to the held URL.
    public final void postJson(String body) {
        HttpURLConnection urlConnection = null;
        OutputStream os = null;
        DataOutputStream out = null;
        boolean outClosed = false;
        try {
            try {
                urlConnection = (HttpURLConnection) ((URL) this.target).openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                os = new GZIPOutputStream(urlConnection.getOutputStream());
                out = new DataOutputStream(os);
                out.write(body.getBytes(StandardCharsets.UTF_8));
                // Closing the data stream before reading the response writes the gzip trailer into
                // the request body; outClosed keeps the finally block from closing it a second
                // time.
                out.close();
                outClosed = true;
                // Reading the response code completes the request; its value is not checked.
                urlConnection.getResponseCode();
            } finally {
                if (out != null && !outClosed) {
                    out.close();
                }
                if (os != null) {
                    os.close();
                }
                // The response stream is closed before disconnecting; if getInputStream throws, as
                // HttpURLConnection does for error statuses, the inner finally still disconnects
                // and the exception propagates.
                if (urlConnection != null) {
                    try {
                        if (urlConnection.getInputStream() != null) {
                            urlConnection.getInputStream().close();
                        }
                    } finally {
                        urlConnection.disconnect();
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable, checked I/O errors included, leaves unchanged and undeclared.
            throw rethrowUnchecked(e);
        }
    }
}
