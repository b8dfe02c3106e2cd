/*
 * A single ad's handle in the AdStore, keyed by its session id.
 */
package ads.core;

import app.runtime.SdkRuntime;

/** One ad the store keeps by session id; released once, which tells the controller. */
public final class AdSession {
    public final String sessionId;
    public boolean released;

    public AdSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public void release() {
        // The released flag makes release idempotent: a second call returns before touching the
        // store.
        if (released) {
            return;
        }
        released = true;
        SdkRuntime.getController().getAdStore().ads.remove(sessionId);
        // The session's container is marked destroyed only if one was removed. A session without a
        // container just leaves the ads map.
        AdContainer container = SdkRuntime.getController().getAdStore().adContainers.remove(sessionId);
        if (container != null) {
            container.destroyed = true;
        }
    }
}
