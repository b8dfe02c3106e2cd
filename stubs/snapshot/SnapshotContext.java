// Stand-in for Compose UI's PositionCalculator interface.
package snapshot;

public interface SnapshotContext {
}
