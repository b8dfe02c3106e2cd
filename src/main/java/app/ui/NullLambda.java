package app.ui;

import functions.PositionedContent;

import lambdas.PopupModifierBase;

/**
 * Shared zero-argument lambda whose invoke always returns null.
 */
public final class NullLambda extends PopupModifierBase implements PositionedContent {
    public static final NullLambda INSTANCE = new NullLambda(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
