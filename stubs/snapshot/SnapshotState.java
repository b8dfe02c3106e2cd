// Stand-in for Compose UI's PointerInputChangeEventProducer.PointerInputData (a pointer kept down).
package snapshot;

public final class SnapshotState {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public SnapshotState(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
