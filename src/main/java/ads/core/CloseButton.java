/*
 * A plain View whose click hands the ad of its AdView's session to AdLog.dispose.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import ads.logging.AdLog;
import app.runtime.SdkRuntime;

/** The close button of an AdView: a click releases the view's ad. */
public final class CloseButton extends View {
    public final AdView adView;

    public CloseButton(AdView adView, Context context) {
        super(context);
        this.adView = adView;
        // The ad is looked up at click time by the container's adSessionId. If the store has no
        // entry for it, dispose receives null.
        setOnClickListener(v -> AdLog.dispose(SdkRuntime.getController().getAdStore().ads.get(adView.container.adSessionId)));
    }
}
