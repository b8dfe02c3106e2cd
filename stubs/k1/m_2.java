package k1;

/** Stand-in for Compose's ComposeUiNode (obfuscated): g is its Companion. */
public final class m_2 {
    public static final l_2 g = new l_2();

    private m_2() {
    }
}
