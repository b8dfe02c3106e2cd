package y5;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's CardKt and LazyDslKt (obfuscated): e is Card, j is LazyColumn. */
public final class y_2 {
    private y_2() {
    }

    /** Draws the card: the recorder runs its content and keeps the texts drawn inside. */
    public static void e(p0.q_2 modifier, v.e_2 shape, b0.l0_2 colors, Object elevation, n.w_2 border, l0.b_2 content,
            app.core.m_2 composer, int changed, int defaults) {
        ((app.core.r_2) composer).card(content);
    }

    /** Collects the list's items, then draws each one in order in an item scope. */
    public static void j(p0.q_2 modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content,
            app.core.m_2 composer, int changed, int defaults) {
        r.d_2 scope = new r.d_2();
        content.invoke(scope);
        // Draws every item at once, each in a fresh item scope, whereas LazyColumn composes only
        // the items in view.
        for (l0.b_2 item : scope.items) {
            item.invoke(new r.b_2(), composer, 0);
        }
    }
}
