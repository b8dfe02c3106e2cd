package o5;

/** Stand-in for kotlin.jvm.functions.Function2 (obfuscated): invoke is h. */
public interface e_2 {
    Object h(Object p1, Object p2);
}
