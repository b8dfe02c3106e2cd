/*
 * Shows an ad image inside an ad container and reports its touches as container messages. Each
 * handled touch builds a payload with the view id, ad session id, container id and the touch point
 * in both view and container coordinates, then sends a began, moved, ended or cancelled event to
 * the container's module. matchesMessage lets handlers pick out messages aimed at this view, and
 * ViewActionHandler sets the offset, size and file fields.
 */
package ads.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.runtime.SdkRuntime;
import app.util.AppHelpers;

public final class AdImageView extends ImageView {
    public AdContainer adContainer;
    public String adSessionId;
    public String filePath;
    public boolean isInteractive;
    public boolean isModal;
    public int height;
    /**
     * offsetX and offsetY place the view in its container; width and height bound the hit test
     * that splits ended from cancelled.
     */
    public int offsetX;
    public int offsetY;
    public boolean scaleToFit;
    public int viewId;
    public int width;

    /**
     * True only when the view id, container id and ad session id all equal the view's own values.
     */
    public static boolean matchesMessage(AdImageView view, ModuleMessage message) {
        var adContainer = view.adContainer;
        return message.getPayload().getInt("id") == view.viewId
                && message.getPayload().getInt("container_id") == adContainer.getContainerId()
                && message.getPayload().getString("ad_session_id").equals(adContainer.getAdSessionId());
    }

    public AdImageView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        var controller = SdkRuntime.getController();
        var adStore = controller.getAdStore();

        // Masking removes the pointer index bits, so a second finger's down event compares equal
        // to ACTION_POINTER_DOWN whatever its index.
        var action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // Any other action, such as hover, returns false so the view does not consume it.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_POINTER_DOWN
                && action != MotionEvent.ACTION_POINTER_UP) {
            return false;
        }

        var x = (int) motionEvent.getX();
        var y = (int) motionEvent.getY();

        SynchronizedJson payload = new SynchronizedJson();
        AppHelpers.putInteger(viewId, payload, "view_id");
        AppHelpers.putString(payload, "ad_session_id", adSessionId);
        // Container coordinates are view coordinates plus the view's offset; a touch at (10, 20)
        // in a view offset by (100, 50) reports container (110, 70).
        AppHelpers.putInteger(offsetX + x, payload, "container_x");
        AppHelpers.putInteger(offsetY + y, payload, "container_y");
        AppHelpers.putInteger(x, payload, "view_x");
        AppHelpers.putInteger(y, payload, "view_y");

        // "id" carries the container's Android view id, separate from view_id.
        AppHelpers.putInteger(adContainer.getId(), payload, "id");

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_began").send();
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (!adContainer.getInteractionEnabled()) {
                    adStore.ads.get(adSessionId);
                }

                // The bounds test is strict: with width 200, x values of 0 and 200 both count as
                // outside and send on_touch_cancelled.
                if (x > 0 && x < width && y > 0 && y < height) {
                    new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_ended").send();
                } else {
                    new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_cancelled").send();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_moved").send();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_cancelled").send();
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // getX() without an index reports pointer 0, so the payload's coordinates are
                // replaced with those of the pointer that went down.
                var index = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                AppHelpers.putInteger((int) motionEvent.getX(index) + offsetX, payload, "container_x");
                AppHelpers.putInteger((int) motionEvent.getY(index) + offsetY, payload, "container_y");
                AppHelpers.putInteger((int) motionEvent.getX(index), payload, "view_x");
                AppHelpers.putInteger((int) motionEvent.getY(index), payload, "view_y");
                new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_began").send();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                var index = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                var newX = (int) motionEvent.getX(index);
                var newY = (int) motionEvent.getY(index);
                AppHelpers.putInteger((int) motionEvent.getX(index) + offsetX, payload, "container_x");
                AppHelpers.putInteger((int) motionEvent.getY(index) + offsetY, payload, "container_y");
                AppHelpers.putInteger((int) motionEvent.getX(index), payload, "view_x");
                AppHelpers.putInteger((int) motionEvent.getY(index), payload, "view_y");

                if (!adContainer.getInteractionEnabled()) {
                    adStore.ads.get(adSessionId);
                }

                // The lifted pointer gets the same strict bounds test as a single-finger release.
                if (newX > 0 && newX < width && newY > 0 && newY < height) {
                    new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_ended").send();
                } else {
                    new ModuleMessage(adContainer.getModuleId(), payload, "AdContainer.on_touch_cancelled").send();
                }
            }
        }

        // Consuming every handled action keeps the later events of the gesture coming to this
        // view.
        return true;
    }
}
