package runtime;

/** Stand-in for Compose's State (renamed): a value that is read. */
public interface Animatable2 {
    Object getValue();
}
