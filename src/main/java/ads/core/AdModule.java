package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class AdModule extends AdHost {
    public AdModule(Context context) {
        super(context);
    }
}
