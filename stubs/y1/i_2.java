package y1;

/** Stand-in for Compose's TextUnitKt (obfuscated): B(n) is n.sp, the packed TextUnit. */
public final class i_2 {
    private i_2() {
    }

    public static long B(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
