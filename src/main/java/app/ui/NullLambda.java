/*
 * Zero-argument function singleton whose invoke returns null. The constructor passes its arity to
 * the base class, and INSTANCE uses 0.
 */
package app.ui;


import lambdas.PopupModifierBase;

import kotlin.jvm.functions.Function0;

public final class NullLambda extends PopupModifierBase implements Function0 {
    public static final NullLambda INSTANCE = new NullLambda(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
