package v0;

/**
 * Stand-in for Compose's Color (obfuscated), packed sRGB longs: b Black, c Gray, d LightGray,
 * f Blue, i White, h Unspecified; b(color, alpha) copies a color with another alpha.
 */
public final class r_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFF888888L << 32;
    public static final long d = 0xFFCCCCCCL << 32;
    public static final long f = 0xFF0000FFL << 32;
    public static final long i = 0xFFFFFFFFL << 32;
    public static final long h = 16L;

    private r_2() {
    }

    public static long b(long color, float alpha) {
        // Puts alpha in the top byte, so 0.5 gives 0x80. This fits sRGB colors only, since Compose
        // keeps a non-sRGB color's alpha, such as h's, in lower bits.
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255) << 56);
    }
}
