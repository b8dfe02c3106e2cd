package androidx.compose.foundation.layout;

/** Stand-in for Compose's SpacerKt and PaddingKt (obfuscated): b Spacer, g and j padding. */
public final class a_2 {
    private a_2() {
    }

    /** A spacer shows only when its modifier paints a background: then it is a solid shape. */
    public static void b(p0.q_2 modifier, app.core.m_2 composer) {
        if (modifier.solid()) {
            ((app.core.r_2) composer).shape(v0.r_2.b);
        }
    }

    /** The recorder measures nothing: paddings leave the modifier as it is. */
    public static p0.q_2 g(p0.q_2 modifier, float all) {
        return modifier;
    }

    public static p0.q_2 j(p0.q_2 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }
}
