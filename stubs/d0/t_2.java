package d0;

/** Stand-in for Compose's ComposableLambdaKt (obfuscated): Q wraps a lambda as a composable lambda. */
public final class t_2 {
    private t_2() {
    }

    /**
     * The composer is ignored and a new lambda is built on every call, whereas Compose remembers
     * the composable lambda in the composer.
     */
    public static l0.b_2 Q(app.core.m_2 composer, int key, Object block) {
        return new l0.b_2(key, block, true);
    }
}
