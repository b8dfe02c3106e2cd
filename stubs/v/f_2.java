package v;

/** Stand-in for Compose's RoundedCornerShapeKt (obfuscated): a is RoundedCornerShape(size). */
public final class f_2 {
    private f_2() {
    }

    public static e_2 a(int size) {
        // Ignores size, so the shape carries no corner data.
        return new e_2();
    }
}
