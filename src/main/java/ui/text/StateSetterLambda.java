/*
 * One-argument setter that writes into a shared MutableState, with type choosing how the argument
 * is read. Type 0 stores a List, type 1 stores a copy of a Configuration and type 2 stores a
 * Boolean. Any other type stores false, whatever number arrives.
 */
package ui.text;

import android.content.res.Configuration;

import core.CompositionLocal;
import core.MutableState;
import functions.UnaryFunction;
import platform.LocalConfiguration;
import support.PopupModifierBase;

import java.util.List;

import kotlin.Unit;

public final class StateSetterLambda extends PopupModifierBase implements UnaryFunction {
    public final int type;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int type) {
        super(1);
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit entryInputs = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.state.setValue((List) value);
                return entryInputs;
            case 1: {
                Configuration configuration = (Configuration) value;
                // Copying keeps later changes to the passed Configuration out of the stored value.
                Configuration newConfig = new Configuration(configuration);
                CompositionLocal configurationLocal = LocalConfiguration.local;
                this.state.setValue(newConfig);
                return entryInputs;
            }
            case 2:
                this.state.setValue(((Boolean) value).booleanValue());
                return entryInputs;
            default:
                ((Number) value).intValue();
                // The number is only unboxed, which checks its type; a non-Number raises
                // ClassCastException.
                this.state.setValue(Boolean.FALSE);
                return entryInputs;
        }
    }
}
