package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's BackgroundKt and ClickableKt (obfuscated): b background, f clickable. */
public final class a_2 {
    private a_2() {
    }

    /**
     * color and shape are ignored here, unlike Compose's background, which paints them.
     */
    public static p0.q_2 b(p0.q_2 modifier, long color, v0.g0_2 shape) {
        return modifier.c(new p0.q_2() {
            @Override
            public boolean solid() {
                return true;
            }
        });
    }

    /** The recorder records no clicks on modifiers. */
    public static p0.q_2 f(p0.q_2 modifier, Function0 onClick) {
        return modifier;
    }
}
