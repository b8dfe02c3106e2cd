package v1;

/** Stand-in for Compose's FontWeight (obfuscated): s is Bold. */
public final class d0_2 {
    public static final d0_2 s = new d0_2(700);

    public final int weight;

    public d0_2(int weight) {
        this.weight = weight;
    }
}
