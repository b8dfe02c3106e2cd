// Stand-in for Compose UI's PathNode.LineTo (one segment of a vector path).
package path;

public final class LineSegment {
    public final float x;
    public final float y;

    public LineSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
