package app.core;

/** Stand-in for Compose's MutableState (obfuscated); runtime.FloatState holds the value. */
public class g1_2 extends runtime.FloatState {
    public g1_2(Object value) {
        super(value);
    }
}
