// Stand-in for Compose UI's InternalPointerEvent (changes by pointer id, and the input).
package snapshot;

import collection.SparseLongArray;

public final class SnapshotResult {
    public final SparseLongArray changes;
    public final SnapshotInput input;

    public SnapshotResult(SparseLongArray changes, SnapshotInput input) {
        this.changes = changes;
        this.input = input;
    }
}
