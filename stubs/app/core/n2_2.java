package app.core;

/** Stand-in for Compose's SkippableUpdater (obfuscated): holds the composer. */
public final class n2_2 {
    public final r_2 composer;

    public n2_2(r_2 composer) {
        this.composer = composer;
    }
}
