package ads.core;

import android.content.Context;

/** The module (WebMessageHost) under this name. */
public class WebEventSink extends ExtendedMessageHost {
    public WebEventSink(Context context) {
        super(context);
    }
}
