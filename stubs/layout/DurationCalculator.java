// Stand-in for Compose UI's pointer-input owner (PositionCalculator): screen to local positions.
// A position packs x and y as two floats in one long, as Compose's Offset does.
package layout;

import snapshot.SnapshotContext;

public class DurationCalculator implements SnapshotContext {
    public final float offsetX;
    public final float offsetY;

    public DurationCalculator(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Subtracts only a fixed offset, whereas Compose maps through the view's full transform, so
     * rotation and scale have no effect here.
     */
    public long screenToLocal(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return pack(x - offsetX, y - offsetY);
    }
}
