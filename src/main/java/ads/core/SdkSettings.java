/*
 * Plain flags: enabled starts false and is volatile; refreshEnabled starts true and is not
 * volatile.
 */
package ads.core;

/** On/off settings of the controller: SDK enabled, launch refresh, heartbeats. */
public final class SdkSettings {
    public volatile boolean enabled;
    public boolean refreshEnabled = true;
}
