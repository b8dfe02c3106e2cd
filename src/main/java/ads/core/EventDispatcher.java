/*
 * Writes SDK messages to logcat under a fixed tag, filtered by a static level.
 */
package ads.core;

import android.util.Log;

/**
 * The controller's logger (AdLog is its static face). Levels: 0
 * error, 1 warning, 2 info, 3 debug. Public messages reach the log up to logLevel; private ones
 * only at debug level.
 */
public class EventDispatcher {
    public static int logLevel = 2;
    public static final String TAG = "AdColony";

    public void log(boolean isPublic, String message, int module, int level) {
        // With the default logLevel 2, a public warning prints as WARN, a public level 3 message
        // is dropped, and every private message is dropped.
        if (level > logLevel || (!isPublic && logLevel < 3)) {
            return;
        }
        // Levels above 3 print at DEBUG.
        int priority = level == 0 ? Log.ERROR : level == 1 ? Log.WARN : level == 2 ? Log.INFO : Log.DEBUG;
        Log.println(priority, TAG, message);
    }

    /** Reports a message of the given type that failed, with what failed. */
    public void report(String type, String info) {
        log(false, "Message " + type + " failed: " + info, 0, 0);
    }
}
