package p0;

/** Stand-in for Compose's Modifier.Companion (obfuscated), b, the empty modifier; also a chain of two. */
public final class n_2 implements q_2 {
    public static final n_2 b = new n_2(null, null);

    public final q_2 outer;
    public final q_2 inner;

    n_2(q_2 outer, q_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean solid() {
        // The empty modifier, with outer null, gives false; a chain gives true when either part
        // does.
        return outer != null && (outer.solid() || inner.solid());
    }
}
