package b2;

/** Stand-in for Compose's TextAlign (obfuscated): the value class around an int. */
public final class f_2 {
    public final int value;

    public f_2(int value) {
        this.value = value;
    }
}
