package o5;

/** Stand-in for kotlin.jvm.functions.Function0 (obfuscated): invoke is c. */
public interface a_2 {
    Object c();
}
