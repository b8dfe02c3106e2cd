// Stand-in for Compose UI's PointerInputChange (a pointer with its previous state).
package snapshot;

/**
 * Unlike Compose's PointerInputChange, this stub keeps no consumed flag and has no consume method.
 */
public final class SnapshotRecord {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final Object history;
    public final long scrollDelta;
    public final int source;

    public SnapshotRecord(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, Object history, long scrollDelta, int source) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.source = source;
    }
}
