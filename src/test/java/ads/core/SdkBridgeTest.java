/*
 * Tests the bridge of the controller module's page, which the test plays. Messages pushed or
 * dispatched with the host's auth token reach the handler registered for their m_type, replies
 * queue until pulled, and flag calls switch reverse and event messaging on. Each test starts from
 * a fresh SdkSupport and drains its first pull, so later assertions see only their own replies.
 * Further tests send each controller utility type and each log type through the same push and pull
 * path, then check the reply or the resulting state.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.runtime.SdkRuntime;

@RunWith(RobolectricTestRunner.class)
public class SdkBridgeTest {
    SdkSupport sdk;

    @Before
    public void start() {
        sdk = new SdkSupport();
        // The first pull drains whatever the SDK queued while starting, so each test's pulls hold
        // only replies to its own pushes.
        sdk.pull();
    }

    /**
     * Parses a pulled JSON array and fails, showing the whole pulled text, unless it holds exactly
     * one message. Other test classes reuse it.
     */
    static JSONObject only(String pulled) throws Exception {
        JSONArray array = new JSONArray(pulled);
        assertEquals(pulled, 1, array.length());
        return array.getJSONObject(0);
    }

    /** Push and dispatch reach the type's handler; replies pull once; flags; wrong token. */
    @Test
    public void bridge() throws Exception {
        List<ModuleMessage> got = new ArrayList<>();
        SdkRuntime.registerHandler("Test.ping", got::add);
        WebMessageHost host = sdk.host();
        // Push and dispatch both reach the handler. The push with a wrong token and the flag call
        // with a wrong token must change nothing, which the count of 2 and the false flag confirm.
        host.bridge.push_messages("[{\"m_type\":\"Test.ping\",\"m_id\":5}]", host.authToken);
        host.bridge.dispatch_messages("[{\"m_type\":\"Test.ping\",\"m_id\":6}]", host.authToken);
        host.bridge.push_messages("[{\"m_type\":\"Test.ping\"}]", "wrong");
        host.bridge.enable_reverse_messaging("wrong");
        assertEquals(2, got.size());
        // The handler sees m_origin 1 although the pushed JSON has none, so the bridge stamps the
        // id of the module the message came from.
        assertEquals(1, got.get(0).data.getIntOrZero("m_origin"));
        assertFalse(host.reverseMessagingEnabled);

        got.get(1).reply(new SynchronizedJson("{\"ok\":1}")).send();
        // A pull with a wrong token returns an empty array and leaves the queued reply for the
        // next valid pull.
        assertEquals("[]", host.bridge.pull_messages("wrong"));
        // The reply keeps m_id 6 and the m_type of the dispatched message it answers. The empty
        // second pull shows that pulling empties the queue.
        JSONObject reply = only(sdk.pull());
        assertEquals(6, reply.getInt("m_id"));
        assertEquals("Test.ping", reply.getString("m_type"));
        assertEquals("[]", sdk.pull());

        host.bridge.enable_reverse_messaging(host.authToken);
        host.bridge.enable_event_messaging(host.authToken);
        assertTrue(host.reverseMessagingEnabled && host.eventMessagingEnabled);
        // With reverse messaging on, a reply is pushed into the page instead of waiting for a pull.
        sdk.push("Controller.ack", "\"m_id\":8");
        // The script wraps the queued array in ADC3_update and passes it to
        // NativeLayer.dispatch_messages. The empty pull that follows shows the message was not
        // also queued.
        assertTrue(shadowOf(host).getLastEvaluatedJavascript().startsWith("NativeLayer.dispatch_messages(ADC3_update([{"));
        assertEquals("[]", sdk.pull());
    }

    /** A message for no module is dropped, not handed back to its own handler. */
    @Test
    public void noModule() {
        WebMessageHost host = sdk.host();
        // m_origin 9 names no registered module. The empty pull shows the message was neither
        // answered nor routed back to module 1.
        host.bridge.push_messages("[{\"m_type\":\"Controller.ack\",\"m_id\":1,\"m_origin\":9}]", host.authToken);
        assertEquals("[]", sdk.pull());
    }

    /** Each ControllerMessageHandler type through the bridge. */
    @Test
    public void controllerUtilities() throws Exception {
        sdk.push("Crypto.crc32", "\"m_id\":1,\"data\":\"123456789\"");
        // -873187034 is the standard CRC-32 check value of "123456789", 0xCBF43926, read as a
        // signed int.
        assertEquals(-873187034, only(sdk.pull()).getInt("crc32"));
        sdk.push("Crypto.sha1", "\"data\":\"abc\"");
        // The expected digest is the well-known SHA-1 test vector for "abc".
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", only(sdk.pull()).getString("sha1"));
        sdk.push("Crypto.uuids", "\"number\":3");
        assertEquals(3, only(sdk.pull()).getJSONArray("uuids").length());
        sdk.push("Crypto.uuids", "\"number\":0");
        // A count of zero still yields a reply, with an empty uuids array.
        assertEquals(0, only(sdk.pull()).getJSONArray("uuids").length());
        sdk.push("Controller.ack", "");
        assertTrue(only(sdk.pull()).getBoolean("success"));
        sdk.push("Controller.echo", "\"value\":7");
        assertEquals(7, only(sdk.pull()).getInt("value"));
        // Device.query_info reports whatever app set id is held here when it runs.
        sdk.controller.getDensityUtils().appSetId.id = "set-1";
        sdk.push("Device.query_info", "");
        JSONObject info = only(sdk.pull());
        assertEquals("android", info.getString("os_name"));
        assertEquals("set-1", info.getString("app_set_id"));
        // None of the pushes from here on produce a reply, as the final empty pull checks. Their
        // effects are read from controller state instead.
        sdk.push("Log.set_log_level", "\"level\":3");
        assertEquals(3, EventDispatcher.logLevel);
        sdk.push("Session.request", "\"m_origin\":1");
        assertEquals("Session.request", sdk.controller.pendingRequest.action);
        sdk.push("Session.reset", "");
        assertTrue(sdk.controller.getSession().isNeedsReset());
        sdk.controller.callbacks.put("promo", new AdSession("promo"));
        sdk.push("CustomMessage.controller_send", "\"type\":\"promo\",\"message\":\"hi\"");
        // The message typed promo reaches the callback stored under that key, which the released
        // flag records.
        assertTrue(((AdSession) sdk.controller.callbacks.get("promo")).released);
        assertEquals("[]", sdk.pull());
    }

    /** ModuleMessageHandler modes give their levels; private ones only at debug level. */
    @Test
    public void logLevels() {
        // Expected Android priority for each of the eight SdkRuntime.LOG_TYPES, indexed by mode.
        int[] priorities = {Log.ERROR, Log.DEBUG, Log.DEBUG, Log.INFO, Log.INFO, Log.WARN, Log.WARN, Log.ERROR};
        // At level 3 every mode logs, the private and debug ones included.
        EventDispatcher.logLevel = 3;
        for (int mode = 0; mode < 8; mode++) {
            ShadowLog.clear();
            sdk.push(SdkRuntime.LOG_TYPES[mode], "\"message\":\"m" + mode + "\"");
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(EventDispatcher.TAG);
            assertEquals(1, logs.size());
            assertEquals(priorities[mode], logs.get(0).type);
            assertEquals("m" + mode, logs.get(0).msg);
        }
        // At level 2 the private and debug types write nothing, so the tag's log stays empty.
        EventDispatcher.logLevel = 2;
        ShadowLog.clear();
        sdk.push("Log.private_info", "\"message\":\"hidden\"");
        sdk.push("Log.public_debug", "\"message\":\"hidden\"");
        assertTrue(ShadowLog.getLogsForTag(EventDispatcher.TAG).isEmpty());
    }
}
