package ads.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Map;

import app.runtime.SdkRuntime;
import app.util.AppHelpers;

/**
 * Image view inside an ad container. It forwards touches as AdContainer.on_touch_* messages with
 * both view and container coordinates.
 */
public final class AdImageView extends ImageView {
    public AdContainer adContainer;
    public String adSessionId;
    public String filePath;
    public boolean isInteractive;
    public boolean isModal;
    public int height;
    public int offsetX;
    public int offsetY;
    public boolean scaleToFit;
    public int viewId;
    public int width;

    /**
     * A message targets this view only when id, container id and ad session id all match.
     * adContainer must be set and the payload must carry ad_session_id.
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
        var adContainer = SdkRuntime.getController();
        var adStore = adContainer.getAdStore();

        // The mask drops the pointer index. Handled actions are DOWN 0, UP 1, MOVE 2, CANCEL 3,
        // POINTER_DOWN 5 and POINTER_UP 6. Action 4 (OUTSIDE) and any others are not consumed.
        var action = motionEvent.getAction() & 0xff;
        if (action != 0 && action != 1 && action != 3 && action != 2 && action != 5 && action != 6) {
            return false;
        }

        var x = (int) motionEvent.getX();
        var y = (int) motionEvent.getY();

        SynchronizedJson payload = new SynchronizedJson();
        AppHelpers.putInteger2(viewId, payload, "view_id");
        AppHelpers.putString2(payload, "ad_session_id", adSessionId);
        // Container coordinates are view coordinates plus the view's margins, so offsetX 30 with x
        // 10 gives container_x 40.
        AppHelpers.putInteger2(offsetX + x, payload, "container_x");
        AppHelpers.putInteger2(offsetY + y, payload, "container_y");
        AppHelpers.putInteger2(x, payload, "view_x");
        AppHelpers.putInteger2(y, payload, "view_y");

        var view = this.adContainer;
        AppHelpers.putInteger2(view.getId(), payload, "id");

        switch (action) {
            case 0: {
                new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_began").send();
                break;
            }

            case 1: {
                if (!view.getInteractionEnabled()) {
                    ((Map) adStore.ads).get(adSessionId);
                }

                // A release counts as ended only strictly inside the view. On an edge or outside
                // it is reported as cancelled.
                if (x > 0 && x < width && y > 0 && y < height) {
                    new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_ended").send();
                } else {
                    new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_cancelled").send();
                }
                break;
            }

            case 2: {
                new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_moved").send();
                break;
            }

            case 3: {
                new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_cancelled").send();
                break;
            }

            case 5: {
                // The pointer index comes from bits 8 to 15, so 0x0105 is POINTER_DOWN for pointer
                // 1. That pointer's coordinates replace the primary ones.
                var index = (motionEvent.getAction() & 65280) >> 8;
                AppHelpers.putInteger2((int) motionEvent.getX(index) + offsetX, payload, "container_x");
                AppHelpers.putInteger2((int) motionEvent.getY(index) + offsetY, payload, "container_y");
                AppHelpers.putInteger2((int) motionEvent.getX(index), payload, "view_x");
                AppHelpers.putInteger2((int) motionEvent.getY(index), payload, "view_y");
                new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_began").send();
                break;
            }

            case 6: {
                var index = (motionEvent.getAction() & 65280) >> 8;
                var newX = (int) motionEvent.getX(index);
                var newY = (int) motionEvent.getY(index);
                AppHelpers.putInteger2((int) motionEvent.getX(index) + offsetX, payload, "container_x");
                AppHelpers.putInteger2((int) motionEvent.getY(index) + offsetY, payload, "container_y");
                AppHelpers.putInteger2((int) motionEvent.getX(index), payload, "view_x");
                AppHelpers.putInteger2((int) motionEvent.getY(index), payload, "view_y");

                if (!view.getInteractionEnabled()) {
                    ((Map) adStore.ads).get(adSessionId);
                }

                // The same strictly-inside rule is applied to the lifted pointer.
                if (newX > 0 && newX < width && newY > 0 && newY < height) {
                    new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_ended").send();
                } else {
                    new ModuleMessage(view.getModuleId(), payload, "AdContainer.on_touch_cancelled").send();
                }
            }
        }

        return true;
    }
}
