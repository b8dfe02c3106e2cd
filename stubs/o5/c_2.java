package o5;

/** Stand-in for kotlin.jvm.functions.Function1 (obfuscated): invoke is i. */
public interface c_2 {
    Object i(Object p1);
}
