/*
 * Keeps the live ads and their containers by session id, and places a container on the current
 * activity.
 */
package ads.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.runtime.SdkRuntime;

/** The ads by session id and their containers. */
public final class AdStore {
    public final ConcurrentHashMap<String, Object> ads = new ConcurrentHashMap<>();
    public final HashMap<String, AdContainer> adContainers = new HashMap<>();

    public Map<String, Object> getEntries() {
        return ads;
    }

    /** Puts the container on the current activity's screen. */
    public void attachContainer(AdContainer container) {
        // A view can have only one parent, and adding a view that still has one throws
        // IllegalStateException, so the container is detached first.
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        // Without a current Activity the container stays detached. With one, the container is
        // added over the content at its own width and height.
        if (SdkRuntime.getCurrentActivity() instanceof Activity) {
            ((Activity) SdkRuntime.getCurrentActivity()).addContentView(container,
                    new FrameLayout.LayoutParams(container.width, container.height));
        }
    }

    /** Reports a failed message of this type with what failed. */
    public static void reportFailure(String type, String info) {
        // Logged as private at error level, so it is visible only when the log level is debug (3).
        SdkRuntime.getController().getLogger().report(type, info);
    }
}
