package backpress;

/**
 * Stand-in for androidx.activity.OnBackPressedCallback (renamed): hands on to the real one, so a
 * subclass can be added to a real OnBackPressedDispatcher; a back press runs onBack.
 */
public abstract class OnBackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void onBack();

    @Override
    public final void handleOnBackPressed() {
        onBack();
    }
}
