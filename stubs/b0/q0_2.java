package b0;

/** Stand-in for Compose Material3's ColorSchemeKt (obfuscated): a LocalColorScheme, b contentColorFor. */
public final class q0_2 {
    public static final app.core.o3_2 a = new app.core.o3_2(new o0_2(v0.r_2.f));

    private q0_2() {
    }

    /** Black content, white on a black container. */
    public static long b(long containerColor, app.core.m_2 composer) {
        // Compose instead looks up the scheme's matching on-color.
        return containerColor == v0.r_2.b ? v0.r_2.i : v0.r_2.b;
    }
}
