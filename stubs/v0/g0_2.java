package v0;

/** Stand-in for Compose's RectangleShapeKt (obfuscated): a is RectangleShape. */
public final class g0_2 {
    public static final g0_2 a = new g0_2();
}
