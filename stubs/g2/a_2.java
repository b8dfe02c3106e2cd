package g2;

/** Stand-in for Compose's inlined layout helpers (obfuscated): node key, content, group ends, weight. */
public final class a_2 {
    private a_2() {
    }

    /** Sets the node's compound key: the recorder builds no nodes. */
    public static void w(int key, app.core.r_2 composer, int value, k1.j_2 setter) {
    }

    /** Runs the materialized modifier, then opens the content's group. */
    public static void x(int changed, l0.b_2 materialized, app.core.n2_2 updater, app.core.r_2 composer, int key) {
        materialized.invoke(updater, composer, changed);
        composer.U(key);
    }

    /** Closes the content's groups and the node. */
    public static void z(app.core.r_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.t(a);
        composer.t(b);
        composer.t(c);
        composer.t(d);
    }

    /** RowScope.weight: the recorder measures nothing. */
    public static p0.q_2 D(q.s0_2 scope, p0.q_2 modifier, float weight) {
        // Returns the modifier unchanged, whereas Compose's RowScope.weight chains a layout weight
        // onto it.
        return modifier;
    }
}
