package k1;

/** Stand-in for Compose's ComposeUiNode's node factory (obfuscated). */
public class k_2 {
}
