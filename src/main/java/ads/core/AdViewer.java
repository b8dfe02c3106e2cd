package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class AdViewer extends WebMessageQueue {
    public AdViewer(Context context) {
        super(context);
    }
}
