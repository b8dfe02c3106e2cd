/*
 * Exercises the views an ad container holds, all driven by bridge commands for session s1 as a
 * page would send them. Before each test, a 300x250 transparent container with id 2 is created for
 * s1 and its success reply checked. The shared AT fragment addresses that container in later
 * commands. Tests check the Android views that result, their layout params and the messages they
 * send back, running at xhdpi with native graphics so images decode and sizes scale by density.
 */
package ads.core;

import static ads.core.SdkBridgeTest.only;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.runtime.SdkRuntime;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkViewsTest {
    /**
     * JSON fields, without braces, that address container 2 of session s1. They are joined to
     * other fields with a comma.
     */
    static final String AT = "\"container_id\":2,\"ad_session_id\":\"s1\"";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    SdkSupport sdk;
    AdContainer container;

    /** A container for session s1 (id 2, 300x250, transparent) whose touches go to module 1. */
    @Before
    public void start() throws Exception {
        sdk = new SdkSupport();
        sdk.pull();
        sdk.push("AdContainer.create", "\"m_id\":3,\"ad_session_id\":\"s1\",\"id\":2,\"width\":300,\"height\":250,"
                + "\"module_id\":1,\"transparent\":true");
        assertTrue(only(sdk.pull()).getBoolean("success"));
        container = sdk.controller.getAdStore().adContainers.get("s1");
    }

    /**
     * Joins every message logged under the SDK tag, one per line, so a failed assertion shows the
     * whole log.
     */
    static String failures() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventDispatcher.TAG)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /** The container, attach, web views created and destroyed, page updates, close button, release. */
    @Test
    public void containersAndWebViews() throws Exception {
        assertEquals(300, container.getLayoutParams().width);
        assertEquals(0, ((ColorDrawable) container.getBackground()).getColor());
        assertEquals(8, container.handlerNames.size());
        // The activity is built but not created. Attach still places the container under its
        // content view.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SdkRuntime.setCurrentActivity(activity);
        sdk.push("AdContainer.attach", "\"ad_session_id\":\"s1\"");
        assertSame(activity.findViewById(android.R.id.content), container.getParent());

        // WebView.create replies with the module id of the new page, which is then looked up in
        // the registry.
        sdk.push("WebView.create", "\"m_id\":4," + AT + ",\"id\":5,\"x\":10,\"y\":20,\"width\":100,\"height\":50");
        int moduleId = only(sdk.pull()).getInt("module_id");
        WebMessageHost web = (WebMessageHost) sdk.controller.getRegistry().modules.get(moduleId);
        assertSame(container, web.getParent());
        // x and y become layout margins, so y 20 gives topMargin 20.
        assertEquals(20, ((FrameLayout.LayoutParams) web.getLayoutParams()).topMargin);
        // With is_module and an existing module_id, the existing web view is reused under view id
        // 6 instead of creating another.
        sdk.push("WebView.create", "\"m_id\":5," + AT + ",\"id\":6,\"is_module\":true,\"module_id\":" + moduleId);
        assertEquals(moduleId, only(sdk.pull()).getInt("module_id"));
        assertSame(web, container.views.get(6));
        // Container 3 does not exist for s1, so nothing is created and no reply comes.
        sdk.push("WebView.create", "\"container_id\":3,\"ad_session_id\":\"s1\",\"id\":8");
        assertEquals("[]", sdk.pull());

        // With reverse messaging on, a queued message is evaluated straight into the page as
        // script that carries the page's auth token.
        web.reverseMessagingEnabled = true;
        web.queueMessage(new SynchronizedJson("{\"a\":1}"));
        SdkSupport.settle();
        assertEquals("NativeLayer.dispatch_messages(ADC3_update([{\"a\":1}]), '" + web.authToken + "');",
                shadowOf(web).getLastEvaluatedJavascript());
        // With enableMessages false, the next queued message is never evaluated.
        web.enableMessages = false;
        web.queueMessage(new SynchronizedJson("{\"b\":2}"));
        SdkSupport.settle();
        assertFalse(shadowOf(web).getLastEvaluatedJavascript().contains("\"b\""));

        // Level 3 lets the failure messages of destroy and attach reach the log that failures
        // reads.
        EventDispatcher.logLevel = 3;
        ShadowLog.clear();
        sdk.push("WebView.destroy", AT + ",\"id\":5");
        // Destroy detaches the web view and removes its module from the registry.
        assertNull(web.getParent());
        assertFalse(sdk.controller.getRegistry().modules.containsKey(moduleId));
        sdk.push("WebView.destroy", AT + ",\"id\":99");
        // Destroying unknown id 99 logs a failure that names it.
        assertTrue(failures(), failures().contains("failed: 99"));

        Application app = RuntimeEnvironment.getApplication();
        AdView adView = new AdView(app, container);
        // ActionRunnable 1 adds the close button to the container. Its top margin is the 250
        // height minus 4 times the density, for example 242 at density 2.
        new ActionRunnable(1, adView, app).run();
        assertSame(container, adView.closeButton.getParent());
        assertEquals(250 - (int) (adView.density * 4), ((FrameLayout.LayoutParams) adView.closeButton.getLayoutParams()).topMargin);

        AdSession ad = new AdSession("s1");
        sdk.controller.getAdStore().ads.put("s1", ad);
        // Releasing s1 marks the stored ad released and destroys its container. Attaching it
        // afterwards fails and logs s1.
        sdk.push("AdSession.release", "\"id\":\"s1\"");
        assertTrue(ad.released && container.destroyed);
        sdk.push("AdContainer.attach", "\"ad_session_id\":\"s1\"");
        assertTrue(failures(), failures().contains("failed: s1"));
        // Level 2 is set back once the log checks are done.
        EventDispatcher.logLevel = 2;

        // A fullscreen container (no width) for a stored ad is made and answered.
        sdk.controller.getAdStore().ads.put("f1", new AdSession("f1"));
        // With no width or height given, the container made for the stored ad f1 is fullscreen.
        sdk.push("AdContainer.create", "\"m_id\":6,\"ad_session_id\":\"f1\",\"id\":1");
        assertTrue(only(sdk.pull()).getBoolean("success"));
        assertTrue(sdk.controller.getAdStore().adContainers.get("f1").fullscreen);
    }

    /** Image, text and video views with their properties, image commands, touches, destroy. */
    @Test
    public void nativeViews() throws Exception {
        File png = folder.newFile("i.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 100x40 PNG is written so the image view has a file to decode.
            Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sdk.push("ImageView.create", AT + ",\"id\":7,\"x\":30,\"y\":40,\"width\":100,\"height\":40,\"filepath\":\"" + png + "\"");
        AdImageView image = container.imageViews.get(7);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(100, params.width);
        // New image views start invisible until set_visible.
        assertEquals(View.INVISIBLE, image.getVisibility());
        sdk.push("ImageView.set_visible", AT + ",\"id\":7,\"visible\":true");
        assertEquals(View.VISIBLE, image.getVisibility());

        sdk.push("TextView.create", AT + ",\"id\":8,\"editable\":true,\"x\":1,\"y\":2,\"width\":90,\"height\":30,"
                + "\"text\":\"Hi\",\"font_size\":12,\"font_style\":1,\"font_color\":\"#ff0000\",\"align_x\":1");
        AdTextView text = container.textViews.get(8);
        assertSame(container, text.getParent());
        assertEquals("Hi", text.getText().toString());
        assertEquals(0xffff0000, text.getCurrentTextColor());
        assertTrue(text.getTypeface().isBold());
        // button true makes a button, kept in its own map and given a background drawable.
        sdk.push("TextView.create", AT + ",\"id\":9,\"button\":true,\"text\":\"Go\",\"width\":40,\"height\":20");
        assertEquals("Go", container.buttons.get(9).getText().toString());
        assertNotNull(container.buttons.get(9).getBackground());

        // Touches: container coordinates add the margins; a release on the edge is cancelled.
        image.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0));
        image.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 5, 0));
        // A release at x 100 lies on the right edge of the 100-wide image, so it is sent as a
        // cancel rather than an end.
        image.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 5, 0));
        JSONArray touches = new JSONArray(sdk.pull());
        assertEquals(3, touches.length());
        JSONObject began = touches.getJSONObject(0);
        assertEquals("AdContainer.on_touch_began", began.getString("m_type"));
        assertEquals(40, began.getInt("container_x"));
        assertEquals(45, began.getInt("container_y"));
        assertEquals(10, began.getInt("view_x"));
        assertEquals(7, began.getInt("view_id"));
        assertEquals("AdContainer.on_touch_ended", touches.getJSONObject(1).getString("m_type"));
        assertEquals("AdContainer.on_touch_cancelled", touches.getJSONObject(2).getString("m_type"));

        // set_bounds moves the image; with dpi the density-scaled height fixes the size (xhdpi: 2).
        sdk.push("ImageView.set_bounds", AT + ",\"id\":7,\"x\":5,\"y\":6,\"width\":50,\"height\":20");
        // Without scaleToFit, the new bounds apply as given: left margin 5 and height 20.
        assertEquals(5, params.leftMargin);
        assertEquals(20, image.getLayoutParams().height);
        image.scaleToFit = true;
        int drawnHeight = image.getDrawable().getIntrinsicHeight();
        int drawnWidth = image.getDrawable().getIntrinsicWidth();
        // With scaleToFit and a height equal to the drawable's, the size becomes twice the
        // drawable's intrinsic size, and leftMargin becomes x minus that scaled width: 500 - 2 ×
        // width.
        sdk.push("ImageView.set_bounds", AT + ",\"id\":7,\"x\":500,\"y\":600,\"width\":1,\"height\":" + drawnHeight);
        assertEquals(2 * drawnHeight, image.getLayoutParams().height);
        assertEquals(2 * drawnWidth, image.getLayoutParams().width);
        assertEquals(500 - 2 * drawnWidth, ((FrameLayout.LayoutParams) image.getLayoutParams()).leftMargin);
        File other = folder.newFile("j.png");
        Files.copy(png.toPath(), other.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // set_image loads another file and records its path.
        sdk.push("ImageView.set_image", AT + ",\"id\":7,\"filepath\":\"" + other + "\"");
        assertEquals(other.getPath(), image.filePath);

        // Registering media info for the URL lets Robolectric's media player prepare it, with a
        // 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://v/a.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        sdk.push("VideoView.create", AT + ",\"id\":10,\"width\":50,\"height\":40,\"filepath\":\"http://v/a.mp4\"");
        VideoView video = container.videoViews.get(10);
        // An http filepath marks the video remote, and it is already prepared after settling.
        assertTrue(video.prepared && video.remote);
        sdk.push("VideoView.play", AT + ",\"id\":10");
        assertTrue(video.mediaPlayer.isPlaying());
        sdk.push("VideoView.destroy", AT + ",\"id\":10");
        // Destroy releases the player and drops the reference to it.
        assertNull(video.mediaPlayer);

        sdk.push("ImageView.destroy", AT + ",\"id\":7");
        sdk.push("TextView.destroy", AT + ",\"id\":8");
        sdk.push("TextView.destroy", AT + ",\"id\":9");
        assertNull(image.getParent());
        assertNull(text.getParent());
        assertNull(video.getParent());
        // After all the destroys, one child is left in the container and no ids remain mapped.
        assertEquals(1, container.getChildCount());
        assertTrue(container.viewsById.isEmpty());

        // A dpi image whose file is missing is still made, unscaled.
        sdk.push("ImageView.create", AT + ",\"id\":11,\"dpi\":true,\"filepath\":\"" + folder.getRoot() + "/none.png\"");
        assertNotNull(container.imageViews.get(11));
    }

    /** mraid.js served as text/javascript; page-finished replies; the controller's ads to restore. */
    @Test
    public void webClients() throws Exception {
        File script = folder.newFile("mraid.js");
        Files.write(script.toPath(), "window.mraid = {};".getBytes(StandardCharsets.UTF_8));
        // mraid_filepath sets the local file that answers requests for mraid.js.
        sdk.push("WebView.create", "\"m_id\":4," + AT + ",\"id\":5,\"mraid_filepath\":\"" + script + "\"");
        int moduleId = only(sdk.pull()).getInt("module_id");
        WebMessageHost web = (WebMessageHost) sdk.controller.getRegistry().modules.get(moduleId);
        PageFinishedHandler client = (PageFinishedHandler) shadowOf(web).getWebViewClient();
        // The request for mraid.js is answered from that file as text/javascript. Other URLs
        // return null, which leaves the WebView to load them itself.
        WebResourceResponse served = client.shouldInterceptRequest(web, request("https://ads.example/x/mraid.js"));
        assertEquals("text/javascript", served.getMimeType());
        assertEquals("window.mraid = {};", new String(served.getData().readAllBytes(), served.getEncoding()));
        assertNull(client.shouldInterceptRequest(web, request("https://ads.example/x/ad.js")));

        // A finished load on a module page replies success with the module id and the m_id 4 of
        // the create command.
        client.onPageFinished(web, "about:blank");
        JSONObject finished = only(sdk.pull());
        assertTrue(finished.getBoolean("success"));
        assertEquals(moduleId, finished.getInt("id"));
        assertEquals(4, finished.getInt("m_id"));

        // The controller's page: it records the ads in the store to restore.
        sdk.controller.getAdStore().ads.put("s1", new AdSession("s1"));
        WebMessageHost host = sdk.host();
        // Clearing moduleInitialized lets the controller page's finish handler run its first-load
        // work again, which records the stored ads to restore and sets the flag back.
        host.moduleInitialized = false;
        shadowOf(host).getWebViewClient().onPageFinished(host, "about:blank");
        assertEquals("s1", host.getInfo().json.getJSONArray("ads_to_restore").getJSONObject(0).getString("ad_session_id"));
        assertTrue(host.moduleInitialized);
    }

    /**
     * Minimal WebResourceRequest that supplies only the URL. The other answers are fixed values.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }
}
