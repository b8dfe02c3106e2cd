/*
 * Follows session, exposure, launch and heartbeat behaviour under Robolectric. Messages the SDK
 * sends to module 1 are read with pull and sorted by m_type with of. Lifecycle changes go through
 * ActivityController, main-looper time is advanced with idle, and SdkSupport.settle drains the
 * executors after each step so queued messages are in place before a pull. The launch test runs a
 * local HTTP server, points the SDK at it through a system property, and polls in real time with
 * waitUntil because that work runs off the main looper.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkSessionTest {
    /** The pulled messages of one type. */
    static List<JSONObject> of(String pulled, String type) throws Exception {
        JSONArray array = new JSONArray(pulled);
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString("m_type").equals(type)) {
                found.add(array.getJSONObject(i));
            }
        }
        return found;
    }

    static void idle(long millis) {
        // Advances the main looper's clock so delayed callbacks due in that span run, then settles
        // so any work they hand to the executors finishes too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        SdkSupport.settle();
    }

    /** The session messages of an activity's life reach module 1 and a module of the test's. */
    @Test
    public void session() throws Exception {
        SdkSupport sdk = new SdkSupport();
        AdController c = sdk.controller;
        // Both pushes arrive before any activity exists: reset marks the session, and the request
        // with m_id 9 waits to be answered later.
        sdk.push("Session.reset", "");
        sdk.push("Session.request", "\"m_id\":9");
        c.configured = true;
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        SdkSupport.settle();
        // Creating the first activity clears both the configured flag set by hand and the
        // session's reset mark.
        assertFalse(c.configured || c.session.needsReset);
        // Module 1 was replaced by the controller update (ActionRunnable 16); on_start still arrives.
        assertEquals(36, of(sdk.pull(), "SessionInfo.on_start").get(0).getString("id").length());

        // A second page module with id 7 is registered, so the test can compare what module 1 and
        // another module receive.
        WebMessageHost mine = new WebMessageHost(RuntimeEnvironment.getApplication());
        mine.moduleId = 7;
        c.getRegistry().add(mine);
        activity.start().resume().pause().stop();
        SdkSupport.settle();
        String pulled = sdk.pull();
        // After the lifecycle run, the request held since the start has been answered with its
        // m_id 9.
        assertEquals(9, of(pulled, "Session.request").get(0).getInt("m_id"));
        assertFalse(of(pulled, "SessionInfo.on_pause").get(0).getBoolean("app_in_foreground"));
        // Module 7 also gets exactly one on_pause.
        assertEquals(1, of(mine.bridge.pull_messages(mine.authToken), "SessionInfo.on_pause").size());

        activity.restart().resume();
        SdkSupport.settle();
        pulled = sdk.pull();
        assertTrue(of(pulled, "SessionInfo.on_resume").get(0).getBoolean("app_in_foreground"));
        // A restart does not answer Session.request a second time.
        assertTrue(of(pulled, "Session.request").isEmpty());
        JSONObject resume = of(mine.bridge.pull_messages(mine.authToken), "SessionInfo.on_resume").get(0);
        // Module 7's on_resume carries from_window_focus false and no app_in_foreground field.
        // Only module 1's messages carry that field.
        assertFalse(resume.getBoolean("from_window_focus") || resume.has("app_in_foreground"));

        activity.pause().stop();
        SdkSupport.settle();
        assertFalse(of(sdk.pull(), "SessionInfo.on_pause").get(0).getBoolean("app_in_foreground"));
        // The same split holds for on_pause: module 1 gets app_in_foreground false, and module 7
        // gets no such field.
        assertFalse(of(mine.bridge.pull_messages(mine.authToken), "SessionInfo.on_pause").get(0).has("app_in_foreground"));
    }

    /** A container's view half off the screen reports 50, hidden 0; polling ends when destroyed. */
    @Test
    public void exposure() throws Exception {
        SdkSupport sdk = new SdkSupport();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.windowFocusChanged(true);
        Activity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        FrameLayout adView = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 100);
        // A left margin of -100 on a 200-wide view puts 100 of its 200 pixels off the left edge,
        // which is why exposure is expected near 50.
        params.leftMargin = -100;
        root.addView(adView, params);
        sdk.push("AdContainer.create", "\"ad_session_id\":\"s1\",\"id\":3,\"width\":200,\"height\":100,"
                + "\"module_id\":1,\"viewability_enabled\":true");
        AdContainer container = sdk.controller.adStore.adContainers.get("s1");
        // The container is placed inside the ad view by hand, so it takes the ad view's on-screen
        // position.
        adView.addView(container);
        // Drains the create command's output so the next pull holds only exposure messages.
        sdk.pull();

        // After 200 ms of looper time, the exposure poll has reported 50 within a tolerance of 1.
        idle(200);
        JSONObject change = of(sdk.pull(), "AdContainer.on_exposure_change").get(0);
        assertEquals(50.0, change.getDouble("exposure"), 1.0);
        assertEquals("s1", change.getString("ad_session_id"));
        idle(200);
        // An unchanged exposure sends no second message.
        assertTrue(of(sdk.pull(), "AdContainer.on_exposure_change").isEmpty());
        adView.setVisibility(View.INVISIBLE);
        idle(200);
        // Hiding the ad view drops exposure to exactly 0.
        assertEquals(0.0, of(sdk.pull(), "AdContainer.on_exposure_change").get(0).getDouble("exposure"), 0.0);

        // Once destroyed is set, making the view visible again sends nothing for 400 ms, showing
        // the polling has ended.
        container.destroyed = true;
        adView.setVisibility(View.VISIBLE);
        idle(400);
        assertTrue(of(sdk.pull(), "AdContainer.on_exposure_change").isEmpty());
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Checks every 10 ms for up to 2000 rounds, about 20 seconds, then asserts, so a condition
        // that is never met fails the test instead of hanging it.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The SDK's start launches against a local stand-in; a new sha1 downloads, "disable" disables. */
    @Test
    public void launch() throws Exception {
        List<String> hits = Collections.synchronizedList(new ArrayList<>());
        // A one-element array lets the handler lambda see later changes to the launch answer.
        String[] answer = new String[1];
        // Port 0 takes a free port, which is read back from the server address below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each request as method, path and body. /launch gets the current answer[0], and
        // any other path gets the text "controller".
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            byte[] out = (exchange.getRequestURI().getPath().equals("/launch") ? answer[0] : "controller")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        answer[0] = "{\"status\":\"ok\",\"controller\":{\"url\":\"" + base + "/controller.js\",\"sha1\":\"abc\"}}";
        // The SDK takes its launch address from this property. It is cleared in finally so the
        // other tests are not affected.
        System.setProperty(AdController.LAUNCH_URL_PROPERTY, base + "/launch");
        try {
            AdController c = new SdkSupport().controller;
            waitUntil(() -> c.controllerLoaded);
            // The first request posts the launch with the test-key given by SdkSupport. The second
            // fetches the controller script from the url in the answer.
            assertTrue(hits.get(0).startsWith("POST /launch {") && hits.get(0).contains("test-key"));
            assertTrue(hits.get(1).startsWith("GET /controller.js"));
            assertEquals("abc", c.controllerSha1);
            assertTrue(c.options.enabled);
            // The controller script's copy is stored under this fixed name in the storage path,
            // and its removal is checked at the end.
            File controllerFile = new File(c.storage.path + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
            assertTrue(controllerFile.exists());
            assertTrue(new File(c.storage.path + "026ae9c9824b3e483fa6c71fa88f57ae27816141").exists());

            // The same sha1 again downloads nothing.
            new LaunchJob(c, 1).run();
            // Submitting an empty task and waiting on it lets the job's queued request work run
            // before the hit count is read.
            c.requestQueue.executor.submit(() -> { }).get();
            assertEquals(3, hits.size());

            // A disable status turns the SDK off and deletes the stored controller file.
            answer[0] = "{\"status\":\"disable\",\"controller\":{\"url\":\"" + base + "/controller.js\",\"sha1\":\"abc\"}}";
            new LaunchJob(c, 1).run();
            c.requestQueue.executor.submit(() -> { }).get();
            assertFalse(c.options.enabled);
            assertFalse(controllerFile.exists());
        } finally {
            System.clearProperty(AdController.LAUNCH_URL_PROPERTY);
            server.stop(0);
        }
    }

    /** An answered beat schedules the next; one past its deadline releases ads and logs. */
    @Test
    public void heartbeat() throws Exception {
        SdkSupport sdk = new SdkSupport();
        AdController c = sdk.controller;
        // The SDK is marked enabled, and one ad is stored so that a heartbeat timeout has an ad to
        // release.
        c.options.enabled = true;
        AdSession ad = new AdSession("s1");
        c.adStore.ads.put("s1", ad);
        sdk.pull();
        // LaunchJob 3 starts heartbeats, and the first beat is sent after one interval of looper
        // time.
        new LaunchJob(c, 3).run();

        idle(c.heartbeatInterval);
        assertEquals(1, of(sdk.pull(), "Controller.heartbeat").size());
        // Answering the beat with a payload lets the next beat be scheduled. The 20 ms timeout set
        // here applies to that next beat.
        sdk.push("Controller.heartbeat", "\"payload\":{\"ok\":1}");
        c.heartbeatTimeout = 20;
        idle(c.heartbeatInterval);
        assertFalse(ad.released);
        assertEquals(1, of(sdk.pull(), "Controller.heartbeat").size());
        // Lets 30 ms of real time pass, more than the 20 ms timeout, so the unanswered beat is
        // past its deadline when the looper runs again.
        Thread.sleep(30);
        idle(c.heartbeatTimeout);
        // The timeout releases the stored ad and empties the ad map.
        assertTrue(ad.released && c.adStore.ads.isEmpty());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventDispatcher.TAG)) {
            // The error log names the timeout and includes the last answered payload, {"ok":1}.
            logged |= item.type == Log.ERROR && item.msg.startsWith("Controller heartbeat timeout occurred.")
                    && item.msg.contains("\"ok\":1");
        }
        assertTrue(logged);
        idle(c.heartbeatInterval);
        // Beats carry on after a timeout.
        assertEquals(1, of(sdk.pull(), "Controller.heartbeat").size());
    }
}
