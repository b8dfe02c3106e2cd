/*
 * An Activity that carries a public adReady flag, read through getAdReady.
 */
package ads.core;

import android.app.Activity;

/** The activity that shows a full-screen ad; adReady once its ad is in place. */
public class AdActivity extends Activity {
    public boolean adReady;

    public boolean getAdReady() {
        return adReady;
    }
}
