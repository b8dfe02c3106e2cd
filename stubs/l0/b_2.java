package l0;

/**
 * Stand-in for Compose's ComposableLambdaImpl (obfuscated): a composable lambda with its key; it
 * hands each call on to the lambda it wraps.
 */
public final class b_2 implements o5.e_2, o5.f_2 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return ((o5.e_2) block).h(composer, changed);
    }

    @Override
    public Object f(Object receiver, Object composer, Object changed) {
        return ((o5.f_2) block).f(receiver, composer, changed);
    }
}
