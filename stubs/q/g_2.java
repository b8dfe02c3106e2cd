package q;

/** Stand-in for Compose's Arrangement (obfuscated): a is Arrangement.Start. */
public final class g_2 {
    public static final g_2 a = new g_2();
}
