package androidx.compose.foundation.layout;

/** Stand-in for Compose's SizeKt (obfuscated): a fillMaxSize, b fillMaxWidth, b(m, h) height. */
public final class b_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private b_2() {
    }

    /** The recorder measures nothing: a height leaves the modifier as it is. */
    public static p0.q_2 b(p0.q_2 modifier, float height) {
        return modifier;
    }
}
