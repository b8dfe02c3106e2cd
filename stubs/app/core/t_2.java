package app.core;

/** Stand-in for Compose's Updater (obfuscated): b1 sets a node property. */
public final class t_2 {
    private t_2() {
    }

    /** The recorder builds no layout nodes, so there is nothing to set. */
    public static void b1(r_2 composer, Object value, k1.j_2 setter) {
    }
}
