package ads.core;

import app.runtime.SdkRuntime;

/** The controller's ad store. */
public final class AdCache {
    public static AdStore getInstance() {
        return SdkRuntime.getController().getAdStore();
    }
}
