// Stand-in for Compose UI's PathNode.HorizontalTo (one segment of a vector path).
package path;

public final class HorizontalSegment {
    public final float x;

    public HorizontalSegment(float x) {
        this.x = x;
    }
}
