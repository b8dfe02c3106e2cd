package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class DefaultMessageHost extends WebModule {
    public DefaultMessageHost(Context context) {
        super(context);
    }
}
