// Stand-in for Compose UI's PointerInputEventData (one pointer of an input event).
package snapshot;

public final class SnapshotEntry {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final Object history;
    public final long scrollDelta;
    public final int source;

    public SnapshotEntry(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, Object history, long scrollDelta, int source) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.source = source;
    }
}
