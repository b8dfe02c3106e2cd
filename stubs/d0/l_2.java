package d0;

/** Stand-in for Compose's Composer.Companion (obfuscated): l is the empty slot value. */
public final class l_2 {
    public static final a.a_2 l = new a.a_2();

    private l_2() {
    }
}
