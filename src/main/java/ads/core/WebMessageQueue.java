package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class WebMessageQueue extends WebEventSink {
    public WebMessageQueue(Context context) {
        super(context);
    }
}
