package b0;

/** Stand-in for Compose Material3's ColorScheme (obfuscated): a is its primary color. */
public final class o0_2 {
    public final long a;

    public o0_2(long a) {
        this.a = a;
    }
}
