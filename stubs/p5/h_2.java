package p5;

/** Stand-in for kotlin.jvm.internal.Lambda (obfuscated): the base of lambdas, holding the arity. */
public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
