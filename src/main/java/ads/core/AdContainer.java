/*
 * A FrameLayout that holds everything one ad session places on screen, identified by the
 * container_id and ad_session_id its messages carry. Incoming messages are checked with matches
 * before they touch it. The views they create are kept in the id-keyed maps so later messages can
 * find them. bounds turns a message's x, y, width and height into layout params, and getId reports
 * containerId in place of the View id.
 */
package ads.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

/** An ad's container for one ad session: its web views, native views and their commands. */
public class AdContainer extends FrameLayout {
    public Context context;
    public float scale;
    public double alpha;
    public int offsetX;
    public int offsetY;
    /**
     * Starts empty, so until it is set only messages whose ad_session_id reads as empty match.
     */
    public String adSessionId = "";
    public int containerId;
    public int width;
    public int height;
    public int moduleId;
    public boolean viewabilityEnabled;
    public boolean fullscreen;
    public boolean landscape;
    /**
     * Interaction starts enabled. destroyed is set by AdSession.release when the session's
     * container leaves the store.
     */
    public boolean interactionEnabled = true;
    public boolean destroyed;
    public int pendingWidth;
    public int pendingHeight;
    public float lastExposure;
    public double lastVolume;
    public android.widget.VideoView videoView;
    public HashMap headers;
    public HashMap messages;
    public HashMap<Integer, WebMessageHost> modules;
    public HashMap strings;
    public HashMap params;
    public HashMap values;
    public HashMap<Integer, View> views;
    public ArrayList<MessageListener> handlers;
    public ArrayList<String> handlerNames;
    public final ArrayList<MessageListener> messageListeners = new ArrayList<>();
    public final ArrayList<String> commandNames = new ArrayList<>();
    public final HashMap<Integer, VideoView> videoViews = new HashMap<>();
    public final HashMap<Integer, View> viewsById = new HashMap<>();
    public final HashMap<Integer, AdTextView> textViews = new HashMap<>();
    public final HashMap<Integer, AdButton> buttons = new HashMap<>();
    public final HashMap<Integer, Boolean> editableFlags = new HashMap<>();
    public final HashMap<Integer, AdImageView> imageViews = new HashMap<>();

    public AdContainer(Context context) {
        super(context);
        this.context = context;
    }

    /** A message is for this container when its container_id and ad_session_id are this one's. */
    public boolean matches(ModuleMessage message) {
        // Both parts must agree. container_id 3 with session "s1" matches a container with id 3
        // and session "s1", but not one with id 3 and session "s2".
        return message.data.getIntOrZero("container_id") == containerId
                && message.data.getStringOrEmpty("ad_session_id").equals(adSessionId);
    }

    /** Layout params at the message's x, y with its width and height. */
    public static FrameLayout.LayoutParams bounds(SynchronizedJson data) {
        // x and y become left and top margins while right and bottom stay 0, so the view is offset
        // from the container's top-left with the given size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(data.getIntOrZero("width"), data.getIntOrZero("height"));
        params.setMargins(data.getIntOrZero("x"), data.getIntOrZero("y"), 0, 0);
        return params;
    }

    public int getContainerId() {
        return containerId;
    }

    /** The container's id is its containerId. */
    @Override
    public int getId() {
        // Every caller of getId, framework code included, sees containerId rather than a value set
        // with setId.
        return containerId;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public boolean getInteractionEnabled() {
        return interactionEnabled;
    }
}
