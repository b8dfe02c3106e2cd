package app.core;

/** Stand-in for Compose's CompositionLocal (obfuscated): a holds its default value. */
public class o3_2 {
    public final Object a;

    public o3_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
