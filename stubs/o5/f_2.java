package o5;

/** Stand-in for kotlin.jvm.functions.Function3 (obfuscated): invoke is f. */
public interface f_2 {
    Object f(Object p1, Object p2, Object p3);
}
