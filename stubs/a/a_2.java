package a;

/** Stand-in for Compose's Composer.Companion.Empty marker (obfuscated): an empty slot. */
public final class a_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
