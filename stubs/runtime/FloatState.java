package runtime;

/** Stand-in for Compose's MutableState (renamed): a value that is read and written. */
public class FloatState implements Animatable2 {
    private Object value;

    public FloatState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
