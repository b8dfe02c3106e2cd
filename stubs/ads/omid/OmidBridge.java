// Stand-in for the Open Measurement SDK's activation (Omid.activate): it checks its context.
package ads.omid;

import android.content.Context;

public final class OmidBridge {
    public static boolean activated;

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        activated = true;
    }
}
