/*
 * Draws the four entries of a dropdown menu inside a composition: privacy policy, role, store and
 * contact items, each built by p5.g_2.d from a MenuItemStyles text and icon. The first and third
 * items get a new OpenStoreAction on every draw. The click actions for the second and fourth are
 * stored in the composer and rebuilt only when g returns true for one of their two states or K()
 * returns the d0.l_2.l marker. Every action sets expandedState to FALSE first.
 */
package app.menu;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropdownMenuContent extends Lambda implements Function3 {

    public final MutableState expandedState;

    public final MutableState roleState;

    public final MutableState contactState;

    public final Context context;

    public DropdownMenuContent(MutableState expandedState, MutableState roleState, int i, MutableState contactState, Context context) {
        super(3);
        this.expandedState = expandedState;
        this.roleState = roleState;
        this.contactState = contactState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        q.p_2 DropdownMenu = (q.p_2) receiver;
        d0.m_2 composer = (d0.m_2) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        d0.r_2 composerImpl;
        // When changedFlags & 81 equals 16 (for example 16 or 48) and B() is true, P() is called
        // and nothing is drawn.
        if ((changedFlags & 81) == 16 && (composerImpl = (d0.r_2) composer).B()) {
            composerImpl.P();
        } else {
            // Mode 0 passes AboutConfig.privacyPolicyUrl to e5.m_2.g; this action is not cached,
            // so a new instance is made each time this branch runs.
            p5.g_2.d(MenuItemStyles.privacyPolicyText, new OpenStoreAction(this.expandedState, this.context, 0), null, MenuItemStyles.privacyPolicyIcon, null, false, null, null, null, composer, 3078, 500);
            d0.r_2 composerImpl2 = (d0.r_2) composer;
            composerImpl2.U(511388516);
            // The non-short-circuit | runs g on both states every pass, even when the first call
            // returns true.
            boolean changed = composerImpl2.g(this.expandedState) | composerImpl2.g(this.roleState);
            Object nextSlot = composerImpl2.K();
            a.a_2 empty = d0.l_2.l;
            if (changed || nextSlot == empty) {
                // ToggleStateAction mode 0 writes TRUE into roleState, so this state must accept a
                // Boolean here.
                nextSlot = new ToggleStateAction(this.expandedState, this.roleState, 0);
                composerImpl2.f0(nextSlot);
            }
            composerImpl2.t(false);
            p5.g_2.d(MenuItemStyles.roleItemText, (Function0) nextSlot, null, MenuItemStyles.roleItemIcon, null, false, null, null, null, composerImpl2, 3078, 500);
            p5.g_2.d(MenuItemStyles.storeItemText, new OpenStoreAction(this.expandedState, this.context, 1), null, MenuItemStyles.storeItemIcon, null, false, null, null, null, composerImpl2, 3078, 500);
            composerImpl2.U(511388516);
            boolean changed2 = composerImpl2.g(this.expandedState) | composerImpl2.g(this.contactState);
            Object nextSlot2 = composerImpl2.K();
            if (changed2 || nextSlot2 == empty) {
                // Mode 1 inverts contactState, which must therefore already hold a non-null
                // Boolean when the item is clicked.
                nextSlot2 = new ToggleStateAction(this.expandedState, this.contactState, 1);
                composerImpl2.f0(nextSlot2);
            }
            composerImpl2.t(false);
            p5.g_2.d(MenuItemStyles.contactItemText, (Function0) nextSlot2, null, MenuItemStyles.contactItemIcon, null, false, null, null, null, composerImpl2, 3078, 500);
        }
        return Unit.INSTANCE;
    }
}
