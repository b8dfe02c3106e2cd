package ads.core;

import android.content.Context;

/** The controller (ServerConfig) as the session code names it; the runtime creates this one. */
public class AdController extends ServerConfig {
    public AdController(Context context) {
        super(context);
    }
}
