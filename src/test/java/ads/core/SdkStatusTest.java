/*
 * Checks four things that report through the bridge. The first is the event queue, which holds
 * logged events until an api key is set and the SDK is enabled. The others are the Alert.show
 * dialog with its replies, the table serializer behind the {"odt": ...} reply, and TypedHolder's
 * JSON array and log builder. Each test starts from a fresh SdkSupport whose startup messages are
 * already pulled.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.logging.AdLog;
import app.core.TypedHolder;
import app.runtime.SdkRuntime;

@RunWith(RobolectricTestRunner.class)
public class SdkStatusTest {
    SdkSupport sdk;

    @Before
    public void start() {
        sdk = new SdkSupport();
        sdk.pull();
    }

    /** Up to 200 events wait for the api key and the enabled SDK; flush sends them, then they go at once. */
    @Test
    public void eventQueue() throws Exception {
        // An empty key and a disabled SDK both keep events queued. The 201 events exceed the limit
        // of 200, and the later check of n 199 shows the first 200 are the ones kept.
        AdController.apiKey = "";
        sdk.controller.options.enabled = false;
        EventQueue.queue.clear();
        for (int i = 0; i < 201; i++) {
            EventQueue.logEvent(new SynchronizedJson("{\"n\":" + i + "}"));
        }
        assertEquals(200, EventQueue.queue.size());
        // Flushing while still blocked sends nothing and keeps the queue.
        EventQueue.flush();
        assertEquals("[]", sdk.pull());

        AdController.apiKey = "k1";
        sdk.controller.options.enabled = true;
        // Now flush sends all 200 in order, each wrapped with the key in its payload, and empties
        // the queue.
        EventQueue.flush();
        assertFalse(EventQueue.hasPending());
        JSONArray sent = new JSONArray(sdk.pull());
        assertEquals(200, sent.length());
        assertEquals(199, sent.getJSONObject(199).getInt("n"));
        assertEquals("k1", sent.getJSONObject(0).getJSONObject("payload").getString("api_key"));
        // With nothing pending and the key set, a new event is sent at once, without a flush.
        EventQueue.logEvent(new SynchronizedJson("{\"n\":300}"));
        JSONObject now = new JSONArray(sdk.pull()).getJSONObject(0);
        assertEquals("AdColony.log_event", now.getString("m_type"));
        assertEquals("k1", now.getJSONObject("payload").getString("api_key"));
    }

    /** Alert.show shows a dialog (ActionRunnable 14); buttons and cancel reply and clear the holder. */
    @Test
    public void dialogs() throws Exception {
        // Dialogs need a current activity. Settling runs the work its creation posts, and the pull
        // drains the messages that result.
        SdkRuntime.setCurrentActivity(Robolectric.buildActivity(Activity.class).create().get());
        SdkSupport.settle();
        sdk.pull();
        DialogHolder holder = sdk.controller.getDialogHolder();
        // Each case holds the button to press, or null to cancel, and the positive value the reply
        // must carry.
        Object[][] cases = {{AlertDialog.BUTTON_POSITIVE, true}, {AlertDialog.BUTTON_NEGATIVE, false}, {null, false}};
        for (Object[] c : cases) {
            // The same m_id 3 is reused every round, since each answer clears the holder before
            // the next show.
            sdk.push("Alert.show", "\"m_id\":3,\"title\":\"T\",\"message\":\"M\",\"positive\":\"Yes\",\"negative\":\"No\"");
            assertTrue(holder.showing && holder.dialog.isShowing());
            AlertDialog dialog = holder.dialog;
            if (c[0] == null) {
                dialog.cancel();
            } else {
                dialog.getButton((Integer) c[0]).performClick();
            }
            SdkSupport.settle();
            // Any answer, cancel included, clears the holder's dialog and its showing flag.
            assertNull(holder.dialog);
            assertFalse(holder.showing);
            JSONObject reply = new JSONArray(sdk.pull()).getJSONObject(0);
            // Cancelling answers like the negative button, with positive false.
            assertEquals(c[1], reply.getBoolean("positive"));
            assertEquals(3, reply.getInt("m_id"));
        }
    }

    /** The status tables' JSON, and TypedHolder.onResult's {"odt": ...} reply. */
    @Test
    public void statusTables() throws Exception {
        ContentValues row = new ContentValues();
        row.put("a", "x");
        row.put("b", 5);
        MessageTable table = new MessageTable(Arrays.asList(new MessageColumn("a", 3), new MessageColumn("b", 1)),
                Arrays.asList(row));
        ArrayList<MessageEntry> entries = new ArrayList<>();
        entries.add(new MessageEntry("t1", table));
        MessageTableSerializer serializer = new MessageTableSerializer(2);
        serializer.entriesByKey.put("tables", entries);
        // The row's values become one comma-joined string with the text value quoted, "x",5. It is
        // listed under the entry name t1 inside tables, next to version 2.
        assertEquals("{\"version\":2,\"tables\":{\"t1\":[\"\\\"x\\\",5\"]}}", serializer.toJson().toString());

        ModuleMessage request = new ModuleMessage(new SynchronizedJson("{\"m_type\":\"Odt.get\",\"m_origin\":1,\"m_id\":9}"));
        // onResult answers the request the holder was built from, keeping m_id 9. A null result
        // still replies, but with no odt field.
        new TypedHolder(request).onResult(serializer);
        new TypedHolder(request).onResult(null);
        JSONArray replies = new JSONArray(sdk.pull());
        assertEquals(2, replies.getJSONObject(0).getJSONObject("odt").getInt("version"));
        assertEquals(9, replies.getJSONObject(0).getInt("m_id"));
        assertFalse(replies.getJSONObject(1).has("odt"));
    }

    /** TypedHolder's JSON array and its log builder. */
    @Test
    public void jsonArrayAndLogBuilder() throws Exception {
        TypedHolder array = new TypedHolder("[\"a\",{\"k\":1}]");
        array.addInt(7);
        array.addJsonObject(new SynchronizedJson("{\"k\":2}"));
        // The two parsed elements plus the int and the object appended give 4.
        assertEquals(4, array.length());
        assertTrue(array.containsString("a") && !array.containsString("b"));
        assertEquals(2, array.getJsonObjects()[3].getInt("k"));
        assertEquals(1, array.getJsonObject(1).getInt("k"));
        // getJsonObject on a string element gives an empty object rather than failing.
        assertTrue(array.getJsonObject(0).isEmpty());
        assertEquals("[\"a\",{\"k\":1},7,{\"k\":2}]", array.toString());

        ShadowLog.clear();
        // begin starts a message that appendInt extends. logReport with the default options writes
        // it at error level under the SDK's tag.
        TypedHolder builder = AdLog.begin(17, "Failed at ");
        builder.appendInt(3);
        builder.logReport(LogOptions.defaults);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(EventDispatcher.TAG).get(0);
        assertEquals("Failed at 3", item.msg);
        assertEquals(Log.ERROR, item.type);
    }
}
