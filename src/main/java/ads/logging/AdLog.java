/*
 * Static shortcuts for SDK code. log forwards to the running controller's logger, and begin makes
 * a typed holder seeded with text. replyWith sets a flag and then sends a reply, and dispose
 * releases sessions.
 */
package ads.logging;

import ads.core.AdSession;
import ads.core.ModuleMessage;
import ads.core.SynchronizedJson;
import app.core.TypedHolder;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;

/**
 * Static face of the controller's logger (EventDispatcher). begin starts a TypedHolder(17) log
 * builder.
 */
public class AdLog {
    public static void log(boolean isPublic, String message, int module, int level) {
        // Needs SdkRuntime.start to have run first, since getController returns null until then.
        SdkRuntime.getController().getLogger().log(isPublic, message, module, level);
    }

    public static TypedHolder begin(int kind, String text) {
        TypedHolder holder = new TypedHolder(kind);
        holder.appendText(text);
        return holder;
    }

    /** Puts key=value into json and replies payload to message. */
    public static void replyWith(SynchronizedJson json, String key, boolean value, ModuleMessage message,
            SynchronizedJson payload) {
        AppHelpers.putBoolean(json, key, value);
        message.reply(payload).send();
    }

    /** Releases an ad (an AdSession); anything else is left alone. */
    public static void dispose(Object ad) {
        // Non-session objects and null fall through untouched, since instanceof is false for null.
        if (ad instanceof AdSession) {
            ((AdSession) ad).release();
        }
    }
}
