// Stand-in for Compose UI's PathNode.Close.
package path;

public final class ClosePathSegment {
    public static final ClosePathSegment INSTANCE = new ClosePathSegment();
}
