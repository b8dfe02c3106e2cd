package k1;

/** Stand-in for Compose's ComposeUiNode's property setter (obfuscated). */
public class j_2 {
}
