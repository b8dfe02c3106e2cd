package z0;

/** Stand-in for Compose's StringResources_androidKt (obfuscated): l is stringResource. */
public final class b_2 {
    private b_2() {
    }

    /** Reads the string through the Context the recorder composer was given. */
    public static String l(int id, app.core.m_2 composer) {
        return ((app.core.r_2) composer).context.getString(id);
    }
}
