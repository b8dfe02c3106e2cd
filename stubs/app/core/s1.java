package app.core;

/** Stand-in for Compose's PersistentCompositionLocalMap (obfuscated): the recorder's locals. */
public final class s1 {
}
