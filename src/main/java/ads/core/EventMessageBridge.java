package ads.core;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds an event-messaging switch, with the same token check as the base bridge.
 */
public final class EventMessageBridge extends MessageBridgeBase {

    public final WebMessageHost host2;

    public EventMessageBridge(WebMessageHost host) {
        super(host);
        // This is the same host object the base class stores.
        this.host2 = host;
    }

    @JavascriptInterface
    public final void enable_event_messaging(String authToken) {
        if (Intrinsics.areEqual(authToken, this.host2.authToken)) {
            this.host2.eventMessagingEnabled = true;
        }
    }
}
