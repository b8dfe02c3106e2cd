package p0;

/** Stand-in for Compose's Alignment.Companion (obfuscated): l TopStart, n Top, r CenterHorizontally. */
public final class b_2 {
    public static final g_2 l = new g_2();
    public static final g_2 n = new g_2();
    public static final g_2 r = new g_2();

    private b_2() {
    }
}
