/*
 * No-argument block tied to a MutableState, with type picking the action. Type 0 reads the state
 * as a List and returns it. Every other type writes a boolean into the state and returns Unit.
 */
package ui.text;

import core.MutableState;
import support.PopupModifierBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleLambda extends PopupModifierBase implements Function0 {
    public final int type;

    public final MutableState state;

    public ToggleLambda(MutableState state, int type) {
        super(0);
        this.type = type;
        this.state = state;
    }

    /**
     * Type 1 and any unlisted value store true, while types 2 to 7 store false. Only type 1 checks
     * for a null state. Called directly with type 0, this method falls to default and stores true.
     */
    public final void updateState() {
        switch (this.type) {
            case 1:
                if (this.state != null) {
                    this.state.setValue(true);
                }
                break;
            case 2:
                this.state.setValue(false);
                break;
            case 3:
                this.state.setValue(false);
                break;
            case 4:
                this.state.setValue(false);
                break;
            case 5:
                this.state.setValue(false);
                break;
            case 6:
                this.state.setValue(false);
                break;
            case 7:
                this.state.setValue(false);
                break;
            default:
                this.state.setValue(true);
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (List) this.state.getValue();
            default:
                updateState();
                break;
        }
        return Unit.INSTANCE;
    }
}
