/*
 * A WebMessageHost that records its module id and the message that created it, and follows page
 * loading through a PageFinishedClient.
 */
package ads.core;

import android.content.Context;

/** The controller's own module (id 1): its page is the JavaScript controller. */
public class AdContext extends WebMessageHost {
    public static int counter;
    public static int pendingLimit = 200;

    public AdContext(Context context, int moduleId, ModuleMessage message) {
        super(context);
        this.moduleId = moduleId;
        this.message = message;
        setWebViewClient(new PageFinishedClient(this));
    }
}
