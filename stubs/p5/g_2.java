package p5;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose Material3's DropdownMenuItem (d) and ComposablesKt.invalidApplier (n)
 * (obfuscated): the recorder draws the entry's text and icon and keeps its click action.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * Ignores enabled, trailingIcon, colors and padding, all of which Material3's DropdownMenuItem
     * applies.
     */
    public static void d(l0.b_2 text, Function0 onClick, p0.q_2 modifier, l0.b_2 leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, Object interactionSource, app.core.m_2 composer, int changed, int defaults) {
        ((app.core.r_2) composer).entry(text, leadingIcon, onClick);
    }

    public static void n() {
        throw new IllegalStateException("Invalid applier");
    }
}
