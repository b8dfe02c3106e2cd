package app.ui;

import backpress.OnBackPressedCallback;


import runtime.Animatable2;
import runtime.FloatState;

import kotlin.jvm.functions.Function0;

/**
 * The callback holds a state, not a fixed action.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Animatable2 callbackState;

    public BackCallback(boolean enabled, FloatState state) {
        super(enabled);
        this.callbackState = state;
    }

    /**
     * Reads the state on every back press, so the latest stored action runs.
     */
    @Override
    public final void onBack() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
