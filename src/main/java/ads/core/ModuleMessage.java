package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class ModuleMessage extends AdModule {
    public ModuleMessage(Context context) {
        super(context);
    }
}
