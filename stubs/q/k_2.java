package q;

/** Stand-in for Compose's BoxKt (obfuscated): b is rememberBoxMeasurePolicy. */
public final class k_2 {
    private k_2() {
    }

    public static i1.i0_2 b(p0.g_2 alignment, boolean propagateMinConstraints, app.core.m_2 composer) {
        return new i1.i0_2();
    }
}
