package b0;

/** Stand-in for Compose Material3's CardDefaults (obfuscated): c gives the default card colors. */
public final class w0_2 {
    private w0_2() {
    }

    /**
     * The scheme argument is ignored; Material3 derives card colors from it.
     */
    public static l0_2 c(o0_2 scheme) {
        long content = q0_2.b(v0.r_2.i, null);
        return new l0_2(v0.r_2.i, content, v0.r_2.i, v0.r_2.b(content, 0.38F));
    }
}
