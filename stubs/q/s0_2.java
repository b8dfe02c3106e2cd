package q;

/** Stand-in for Compose's RowScopeInstance (obfuscated): a is the instance. */
public final class s0_2 {
    public static final s0_2 a = new s0_2();
}
