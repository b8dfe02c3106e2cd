/*
 * Runs an action held in a Compose state on each back press; the function is read when the press
 * happens, so replacing the state's value changes the action.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class BackCallback extends OnBackPressedCallback {
    public final State callbackState;

    public BackCallback(boolean enabled, MutableState state) {
        super(enabled);
        this.callbackState = state;
    }

    /**
     * The state's value must be a Function0, or the cast fails.
     */
    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
