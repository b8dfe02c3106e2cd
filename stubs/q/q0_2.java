package q;

/** Stand-in for Compose's RowKt (obfuscated): a is rowMeasurePolicy. */
public final class q0_2 {
    private q0_2() {
    }

    public static i1.i0_2 a(g_2 arrangement, p0.g_2 alignment, app.core.m_2 composer) {
        return new i1.i0_2();
    }
}
