/*
 * ModuleRegistry.dispatch calls this with each message whose type the listener was registered for.
 */
package ads.core;

/** A handler registered for one message type. */
public interface MessageListener {
    void onMessage(ModuleMessage message);
}
