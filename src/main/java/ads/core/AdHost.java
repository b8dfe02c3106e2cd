package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class AdHost extends WebMessageHost {
    public AdHost(Context context) {
        super(context);
    }
}
