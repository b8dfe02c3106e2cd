/*
 * Shared no-op callback that takes a TextLayoutResult and returns Unit. An argument of any other
 * type fails the cast with ClassCastException.
 */
package ui.text;

import functions.UnaryFunction;
import support.PopupModifierBase;
import textmodel.TextLayoutResult;

import kotlin.Unit;

public final class SpanLambda extends PopupModifierBase implements UnaryFunction {
    public static final SpanLambda INSTANCE = new SpanLambda(1);

    @Override
    public final Object invoke(Object span) {
        TextLayoutResult layoutResult = (TextLayoutResult) span;
        return Unit.INSTANCE;
    }

    public SpanLambda(int arity) {
        super(arity);
    }
}
