package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class ExtendedMessageHost extends DefaultMessageHost {
    public ExtendedMessageHost(Context context) {
        super(context);
    }
}
