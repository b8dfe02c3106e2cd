/*
 * Lets page JavaScript switch on the host's event messaging, but only when it passes a token equal
 * to host.authToken.
 */
package ads.core;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class EventMessageBridge extends MessageBridgeBase {

    public EventMessageBridge(WebMessageHost host) {
        super(host);
    }

    @JavascriptInterface
    public final void enable_event_messaging(String authToken) {
        if (Intrinsics.areEqual(authToken, this.host.authToken)) {
            this.host.eventMessagingEnabled = true;
        }
    }
}
