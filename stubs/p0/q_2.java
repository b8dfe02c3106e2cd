package p0;

/** Stand-in for Compose's Modifier (obfuscated): c chains two modifiers (then). */
public interface q_2 {
    default q_2 c(q_2 other) {
        return other == n_2.b ? this : this == n_2.b ? other : new n_2(this, other);
    }

    /** Whether the modifier paints a solid background. */
    default boolean solid() {
        return false;
    }
}
