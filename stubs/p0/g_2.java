package p0;

/** Stand-in for Compose's Alignment (obfuscated). */
public final class g_2 {
}
