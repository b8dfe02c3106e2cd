package k1;

/** Stand-in for Compose's ComposeUiNode.Companion (obfuscated): b the node factory, d/e/f setters. */
public final class l_2 {
    public static final k_2 b = new k_2();
    public static final j_2 d = new j_2();
    public static final j_2 e = new j_2();
    public static final j_2 f = new j_2();
}
