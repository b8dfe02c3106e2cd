package q;

/** Stand-in for Compose's PaddingValues (obfuscated). */
public class j0_2 {
}
