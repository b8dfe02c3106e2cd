/*
 * Two-argument function that reads its second argument only as a Number and discards it. It calls
 * BackHandling.backHandler with the stored enabled flag, action and flags, passing its first
 * argument as the Holder.
 */
package app.ui;


import functions.BinaryAction;

import jobs.BackHandling;

import lambdas.PopupModifierBase;

import runtime.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateLambda extends PopupModifierBase implements BinaryAction {
    public final boolean enabled;
    public final Function0 action;
    public final int changed;
    public final int changedFlags;

    public UpdateLambda(boolean enabled, Function0 action, int changed, int changedFlags) {
        super(2);
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Holder holder = (Holder) composer;
        ((Number) flags).intValue();
        // The lowest bit is set before forwarding: changed 6 becomes 7, and a value that is
        // already odd is unchanged.
        int updatedChanged = this.changed | 1;
        BackHandling.backHandler(this.enabled, this.action, holder, updatedChanged, this.changedFlags);
        return Unit.INSTANCE;
    }
}
