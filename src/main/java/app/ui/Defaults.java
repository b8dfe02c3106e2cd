/*
 * Holds one shared Holder4 built at class load from Holder3.INSTANCE and NullLambda.INSTANCE,
 * whose invoke returns null.
 */
package app.ui;

import runtime.Holder3;
import runtime.Holder4;

public abstract class Defaults {
    public static final Holder4 Default;

    static {
        NullLambda nullLambda = NullLambda.INSTANCE;
        Holder3 statePolicy = Holder3.INSTANCE;
        Default = new Holder4(statePolicy, nullLambda);
    }
}
