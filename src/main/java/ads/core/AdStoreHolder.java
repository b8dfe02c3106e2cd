/*
 * A message handler that does no work on the thread that delivers the message.
 */
package ads.core;

/** Handler of the ad store's messages: runs ActionRunnable of its kind (5, 6, 7, 9) on the main thread. */
public final class AdStoreHolder implements MessageListener {
    public final AdStore adStore;
    public final int kind;

    public AdStoreHolder(AdStore adStore, int kind) {
        this.adStore = adStore;
        this.kind = kind;
    }

    @Override
    public void onMessage(ModuleMessage message) {
        // The message and kind are posted to the main looper, so onMessage returns at once and the
        // work runs later, in order with other posts.
        AsyncUtils.post(new ActionRunnable(kind, this, message));
    }
}
