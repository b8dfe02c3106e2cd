/*
 * A FrameLayout that shows an ad from a given container.
 */
package ads.core;

import android.content.Context;
import android.widget.FrameLayout;

/** An ad shown in its container, with the density its close button is sized by. */
public class AdView extends FrameLayout {
    public AdContainer container;
    public CloseButton closeButton;
    public float density;

    public AdView(Context context, AdContainer container) {
        super(context);
        this.container = container;
        // Read once from the system display metrics at construction, so a later density change is
        // not reflected here.
        this.density = DensityUtils.getScale();
    }
}
