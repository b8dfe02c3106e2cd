/*
 * Closes a dropdown by writing FALSE into dropdownState, then updates targetState: mode 0 sets it
 * to TRUE, and any other mode inverts its current Boolean.
 */
package app.menu;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateAction extends Lambda implements Function0 {
    public final int mode;

    public final MutableState dropdownState;

    public final MutableState targetState;

    public ToggleStateAction(MutableState dropdownState, MutableState targetState, int mode) {
        super(0);
        this.mode = mode;
        this.dropdownState = dropdownState;
        this.targetState = targetState;
    }

    public final void perform() {
        switch (this.mode) {
            case 0:
                this.dropdownState.setValue(Boolean.FALSE);
                this.targetState.setValue(Boolean.TRUE);
                break;
            default:
                this.dropdownState.setValue(Boolean.FALSE);
                // true ^ value inverts it, so TRUE becomes FALSE and FALSE becomes TRUE. A null or
                // non-Boolean value makes the cast or unboxing throw after dropdownState has
                // already been written.
                this.targetState.setValue(Boolean.valueOf(true ^ ((Boolean) this.targetState.getValue()).booleanValue()));
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
