/*
 * Single-argument function whose behavior is picked by type. Type 0 boxes a Number as a Long, and
 * any other type accepts a LayoutState and does nothing with it.
 */
package ui.text;

import functions.UnaryFunction;
import layout.LayoutState;
import support.PopupModifierBase;

import kotlin.Unit;

public final class LongConverterLambda extends PopupModifierBase implements UnaryFunction {
    public static final LongConverterLambda INSTANCE = new LongConverterLambda(1);
    public final int type;

    public LongConverterLambda(int length) {
        super(1);
        this.type = length;
    }

    @Override
    public final Object invoke(Object placeable) {
        // An argument of the wrong type for the chosen branch raises ClassCastException.
        switch (this.type) {
            case 0:
                return Long.valueOf(((Number) placeable).longValue());
            default:
                LayoutState placementScope = (LayoutState) placeable;
                return Unit.INSTANCE;
        }
    }
}
