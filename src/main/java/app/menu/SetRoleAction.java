/*
 * Applies one of two fixed role selections to four shared states when invoked. Both modes write
 * dialogState FALSE, then the role, then developerFlagState FALSE and appFlagState TRUE. Mode 0
 * writes AboutRole.Developer and any other mode writes AboutRole.App. MenuContent caches one
 * instance per mode for its about items.
 */
package app.menu;

import androidx.compose.runtime.MutableState;

import app.about.AboutRole;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetRoleAction extends Lambda implements Function0 {
    public final int mode;

    public final MutableState dialogState;

    public final MutableState roleState;

    public final MutableState developerFlagState;

    public final MutableState appFlagState;

    public SetRoleAction(MutableState dialogState, MutableState roleState, MutableState developerFlagState, MutableState appFlagState, int mode) {
        super(0);
        this.mode = mode;
        this.dialogState = dialogState;
        this.roleState = roleState;
        this.developerFlagState = developerFlagState;
        this.appFlagState = appFlagState;
    }

    public final void perform() {
        switch (this.mode) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                // roleState receives an AboutRole value here, so the MutableState passed in must
                // accept that type; the other three take Booleans.
                this.roleState.setValue(AboutRole.Developer);
                this.developerFlagState.setValue(Boolean.FALSE);
                this.appFlagState.setValue(Boolean.TRUE);
                break;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                this.roleState.setValue(AboutRole.App);
                this.developerFlagState.setValue(Boolean.FALSE);
                this.appFlagState.setValue(Boolean.TRUE);
                break;
        }
    }

    @Override
    public final Object invoke() {
        // The switch does not change the outcome: every mode calls perform and returns Unit.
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
