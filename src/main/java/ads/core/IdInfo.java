/*
 * Holds one id the device may supply and a flag for whether it is known; both fields are volatile,
 * so writes on one thread are seen by readers on others.
 */
package ads.core;

/** An id the device may provide (advertising id, app-set id) and whether it is known yet. */
public final class IdInfo {
    public volatile String id = "";
    public volatile boolean available;

    public boolean isAvailable() {
        return available;
    }
}
