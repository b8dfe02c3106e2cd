package app.menu;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 always sets targetState to true, and any other mode flips it. Both modes close
 * dropdownState first.
 */
public final class ToggleStateAction extends Lambda implements Function0 {
    public final int mode;

    public final MutableState dropdownState;

    public final MutableState targetState;

    public ToggleStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.mode = i;
        this.dropdownState = mutableState;
        this.targetState = mutableState2;
    }

    public final void perform() {
        switch (this.mode) {
            case 0:
                this.dropdownState.setValue(Boolean.FALSE);
                this.targetState.setValue(Boolean.TRUE);
                break;
            default:
                this.dropdownState.setValue(Boolean.FALSE);
                MutableState mutableState = this.targetState;
                // targetState must hold a non-null Boolean, or the cast or unboxing throws.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                perform();
                return unitResult;
            default:
                perform();
                return unitResult;
        }
    }
}
