// Stand-in for Compose UI's PathNode.MoveTo (one segment of a vector path).
package path;

public final class MoveSegment {
    public final float x;
    public final float y;

    public MoveSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
