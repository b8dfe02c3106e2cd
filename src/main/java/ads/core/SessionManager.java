package ads.core;

import app.runtime.SdkRuntime;

/** The controller's session (SessionState). */
public final class SessionManager {
    public static SessionState getInstance() {
        return SdkRuntime.getController().getSession();
    }
}
