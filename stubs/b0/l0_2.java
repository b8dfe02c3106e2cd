package b0;

/** Stand-in for Compose Material3's CardColors (obfuscated): container, content and their disabled forms. */
public final class l0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public l0_2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
