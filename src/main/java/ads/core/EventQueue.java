/*
 * Holds log events in one shared list while no API key is set or the controller's options are
 * disabled, and otherwise sends each event at once as a log-event module message. flush later
 * replays the held events through logEvent and empties the list.
 */
package ads.core;

import app.runtime.SdkRuntime;
import app.util.AppHelpers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public  abstract class EventQueue {

    /**
     * Single calls on the list are synchronized, but the size checks, iteration and clearing below
     * also lock on the list itself so that these multi-step operations stay atomic.
     */
    public static final List queue = Collections.synchronizedList(new ArrayList());

    public static boolean hasPending() {
        synchronized (queue) {
            if (queue.size() != 0) {
                return true;
            }
            return false;
        }
    }

    public static void flush() {
        AdController config = SdkRuntime.getController();
        // This mirrors the check in logEvent, so each replayed event is sent rather than added
        // again to the list that is being iterated.
        if (!AdController.apiKey.equals("") && config.options.enabled) {
            synchronized (queue) {
                for (SynchronizedJson event : (List<SynchronizedJson>) queue) {
                    logEvent(event);
                }
                // Clearing inside the same lock means no event from another thread can be added
                // between the replay and the clear and then lost.
                queue.clear();
            }
        }
    }

    public static void logEvent(SynchronizedJson event) {
        AdController config = SdkRuntime.getController();
        // Send right away once configured; otherwise buffer up to 200 events
        if (!AdController.apiKey.equals("") && config.options.enabled) {
            // The payload is taken from the event and stamped with the current API key, then
            // attached to the event again in place of the old entry.
            SynchronizedJson payload = event.getObjectOrEmpty("payload");
            AppHelpers.putString(payload, "api_key", AdController.apiKey);
            try {
                event.removeKey("payload");
                event.putObject(payload, "payload");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ModuleMessage(1, event, "AdColony.log_event")
                .send();
            return;
        }
        synchronized (queue) {
            // Once 200 events are held, later events are dropped and the older ones are kept.
            if (200 > queue.size()) {
                queue.add(event);
            }
        }
    }
}
