/*
 * Applies controller messages to one AdImageView by a fixed action. Action 0 toggles visibility, 1
 * moves and resizes the view, and any other value loads an image from a file path. Each branch
 * acts only when matchesMessage confirms the message targets this view.
 */
package ads.core;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;

import app.util.AppHelpers;

public final class ViewActionHandler implements MessageListener {
    public final int action;
    public final AdImageView view;

    public ViewActionHandler(AdImageView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onMessage(ModuleMessage message) {
        boolean isEnabled;
        switch (action) {
            case 0: {
                if (AdImageView.matchesMessage(view, message)) {
                    isEnabled = AppHelpers.getBoolean(message.getPayload(), "visible");
                    if (isEnabled) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE hides the image but keeps its layout space, unlike GONE.
                        view.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            }

            case 1: {
                if (AdImageView.matchesMessage(view, message)) {
                    var payload = message.getPayload();
                    view.offsetX = payload.getInt("x");
                    view.offsetY = payload.getInt("y");
                    view.width = payload.getInt("width");
                    view.height = payload.getInt("height");
                    if (view.scaleToFit && view.getDrawable() != null) {
                        // Scaling keeps the drawable's aspect ratio at density times the requested
                        // height: density 2, height 50 and an 80x50 drawable give scale 2, a
                        // 160x100 view, and offsets reduced by 160 and 100, so x and y mark the
                        // bottom-right corner.
                        var scale = DensityUtils.getScale() * view.height / view.getDrawable().getIntrinsicHeight();
                        view.height = (int) (scale * view.getDrawable().getIntrinsicHeight());
                        view.width = (int) (scale * view.getDrawable().getIntrinsicWidth());
                        view.offsetX -= view.width;
                        view.offsetY -= view.height;
                    }

                    // Position is applied as left and top margins in the FrameLayout parent, with
                    // the stored width and height.
                    var layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(view.offsetX, view.offsetY, 0, 0);
                    layoutParams.width = view.width;
                    layoutParams.height = view.height;
                    view.setLayoutParams(layoutParams);
                }
                return;
            }

            default: {
                if (AdImageView.matchesMessage(view, message)) {
                    view.filePath = message.getPayload().getString("filepath");
                    // The image is loaded from a file URI built from the given path.
                    view.setImageURI(Uri.fromFile(new File(view.filePath)));
                }
            }
        }
    }
}
