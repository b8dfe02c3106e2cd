/*
 * Holds the values for one deferred state update and applies them when invoked as a no-argument
 * function. Modes 0 and 1 come from the MutableState constructor. They set two boolean states to
 * FALSE, set a third to TRUE and store the text in a fourth. Mode 2 comes from the second
 * constructor and forwards its four stored objects and the text to i on the stored f2.s_2. invoke
 * calls perform and returns Unit in every mode.
 */
package app.menu;

import androidx.compose.runtime.MutableState;

import app.layout.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactAction extends Lambda implements Function0 {
    /**
     * Only 0 and 1 get their own branch in perform; any other value takes the mode-2 path.
     */
    public final int mode;

    /**
     * The fields are typed Object so the same slots can hold either MutableState states or the mode-2
     * values. Each cast in perform must match the constructor that set the mode.
     */
    public final Object dialogState;

    public final Object flagState;

    public final Object flagBState;

    public final Object textState;

    public final String text;

    public ContactAction(MutableState dialogState, MutableState flagState, MutableState flagBState, MutableState textState, String text, int mode) {
        super(0);
        this.mode = mode;
        this.dialogState = dialogState;
        this.flagState = flagState;
        this.flagBState = flagBState;
        this.textState = textState;
        this.text = text;
    }

    public final void perform() {
        switch (this.mode) {
            // Modes 0 and 1 run identical writes, so MenuContent's two items differ only in the
            // text they pass, such as the ContactUs or Problem_Report string.
            case 0:
                ((MutableState) this.dialogState).setValue(Boolean.FALSE);
                ((MutableState) this.flagState).setValue(Boolean.FALSE);
                ((MutableState) this.flagBState).setValue(Boolean.TRUE);
                ((MutableState) this.textState).setValue(this.text);
                break;
            case 1:
                ((MutableState) this.dialogState).setValue(Boolean.FALSE);
                ((MutableState) this.flagState).setValue(Boolean.FALSE);
                ((MutableState) this.flagBState).setValue(Boolean.TRUE);
                ((MutableState) this.textState).setValue(this.text);
                break;
            // The arguments to i go in the order callback, argument, text, extra. They are read
            // from the dialogState, flagState, flagBState and textState slots, so the slot names
            // do not describe these values.
            default:
                ((f2.s_2) this.dialogState).i((Function0) this.flagState, (v_2) this.flagBState, this.text, (c2.l_2) this.textState);
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets mode 2. textState receives extra.
     */
    public ContactAction(f2.s_2 receiver, Function0 callback, v_2 argument, String text, c2.l_2 extra) {
        super(0);
        this.mode = 2;
        this.dialogState = receiver;
        this.flagState = callback;
        this.flagBState = argument;
        this.text = text;
        this.textState = extra;
    }
}
