// Stand-in for Compose UI's PointerInputEvent: its pointers (SnapshotEntry).
package snapshot;

import java.util.List;

public final class SnapshotInput {
    public final List entries;

    public SnapshotInput(List entries) {
        this.entries = entries;
    }
}
