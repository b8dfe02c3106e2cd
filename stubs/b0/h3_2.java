package b0;

/** Stand-in for Compose Material3's Typography (obfuscated): g titleLarge, k bodyLarge. */
public final class h3_2 {
    public final q1.a0_2 g = new q1.a0_2();
    public final q1.a0_2 k = new q1.a0_2();
}
