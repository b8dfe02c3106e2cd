package f5;

/** Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated): B checks a parameter, n compares. */
public final class m_2 {
    private m_2() {
    }

    public static void B(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean n(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
