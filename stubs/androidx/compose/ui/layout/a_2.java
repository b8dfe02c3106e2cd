package androidx.compose.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Stand-in for Compose's LayoutKt (obfuscated): h is materializerOf, the modifier's updater lambda. */
public final class a_2 {
    private a_2() {
    }

    /** The recorder builds no nodes, so the materialized modifier sets nothing. */
    public static l0.b_2 h(p0.q_2 modifier) {
        return new l0.b_2(0, (Function3) (updater, composer, changed) -> Unit.INSTANCE, false);
    }
}
