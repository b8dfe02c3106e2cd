// Stand-in for Compose UI's PathNode.VerticalTo (one segment of a vector path).
package path;

public final class VerticalSegment {
    public final float y;

    public VerticalSegment(float y) {
        this.y = y;
    }
}
