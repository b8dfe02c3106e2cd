// Stand-in for Facebook Audience Network's AdView: access$001 runs the view's own
// onConfigurationChanged, as the SDK's synthetic accessor does.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    void superConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public static void access$001(AdView view, Configuration configuration) {
        view.superConfigurationChanged(configuration);
    }
}
