/*
 * Immutable pair of a visibility flag and a level; defaults is the shared instance with enabled
 * true and type 0.
 */
package ads.core;

/** How a built log message is reported: public or not, and its level. */
public final class LogOptions {
    public static final LogOptions defaults = new LogOptions(true, 0);
    public final boolean enabled;
    public final int type;

    public LogOptions(boolean enabled, int type) {
        this.enabled = enabled;
        this.type = type;
    }
}
