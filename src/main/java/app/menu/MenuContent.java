/*
 * Draws one of two sections of a dropdown menu, chosen by mode. Mode 0 shows an About heading
 * followed by developer and app items whose clicks run SetRoleAction. Any other mode shows
 * contact-us and problem-report items whose clicks run ContactAction with the matching string
 * resource. Both branches store each click action in the composer and reuse it until g reports
 * true for one of its keys or K() returns the d0.l_2.l marker. The four MutableState references
 * are handed to each action by position, so their meaning follows the action's parameter order.
 */
package app.menu;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.MutableState;

import b0.f3_2;

import com.zalvafen.yemen4g.R;

import v1.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuContent extends Lambda implements Function3 {
    /**
     * 0 selects the About section in drawContent's switch, and every other value selects the
     * contact section.
     */
    public final int mode;

    public final MutableState dialogState;

    public final MutableState roleState;

    public final MutableState developerFlagState;

    public final MutableState appFlagState;

    public MenuContent(MutableState dialogState, MutableState roleState, MutableState developerFlagState, MutableState appFlagState, int mode) {
        super(3);
        this.mode = mode;
        this.dialogState = dialogState;
        this.roleState = roleState;
        this.developerFlagState = developerFlagState;
        this.appFlagState = appFlagState;
    }

    /**
     * Both branches check the receiver with Intrinsics.checkNotNullParameter and may return without
     * drawing when B() is true.
     */
    public final void drawContent(q.p_2 DropdownMenu, d0.m_2 composer, int changedFlags) {
        a.a_2 empty = d0.l_2.l;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // Same test as in OtherSectionContent. changedFlags = 0 gives 2, which always
                // draws. changedFlags = 16 with g false gives 18, which may skip.
                if ((((changedFlags & 14) == 0 ? changedFlags | (((d0.r_2) composer).g(DropdownMenu) ? 4 : 2) : changedFlags) & 91) == 18) {
                    d0.r_2 composerImpl = (d0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The title is the About string resource, drawn with weight d0_2.s, the value from
                // y1.i_2.B(15) and alignment p0.b_2.r. It sits between a_2.b calls built with 3
                // and 10 and is followed by e5.m_2.k, the same sequence OtherSectionContent draws
                // with the Other string.
                p0.n_2 modifier = p0.n_2.b;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, 3), composer);
                String title = z0.b_2.l(R.string.About, composer);
                d0_2 fontWeight = d0_2.s;
                long fontSize = y1.i_2.B(15);
                p0.g_2 alignment = p0.b_2.r;
                f3_2.b(title, new HorizontalAlignElement(alignment), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199680, 0, 131028);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, 10), composer);
                e5.m_2.k(0.0F, 0, 7, 0L, composer, null);
                l0.b_2 developerText = MenuItemStyles.aboutDeveloperText;
                // All four states form the cache key, so passing a different object for any of
                // them rebuilds the SetRoleAction. The loop ORs every result without stopping
                // early, so g runs for all keys.
                Object[] keys = {this.dialogState, this.roleState, this.developerFlagState, this.appFlagState};
                d0.r_2 composerImpl = (d0.r_2) composer;
                composerImpl.U(-568225417);
                boolean changed = false;
                for (int index = 0; index < 4; index++) {
                    changed |= composerImpl.g(keys[index]);
                }
                Object nextSlot = composerImpl.K();
                // On a first pass the slot yields the d0.l_2.l marker, so the action is created
                // and passed to f0 even when no key changed.
                if (changed || nextSlot == empty) {
                    // Mode 0 stores AboutRole.Developer into roleState; both modes set dialogState
                    // and developerFlagState to FALSE and appFlagState to TRUE.
                    nextSlot = new SetRoleAction(this.dialogState, this.roleState, this.developerFlagState, this.appFlagState, 0);
                    composerImpl.f0(nextSlot);
                }
                composerImpl.t(false);
                p5.g_2.d(developerText, (Function0) nextSlot, null, MenuItemStyles.aboutDeveloperIcon, null, false, null, null, null, composerImpl, 3078, 500);
                l0.b_2 appText = MenuItemStyles.aboutAppText;
                Object[] keys2 = {this.dialogState, this.roleState, this.developerFlagState, this.appFlagState};
                composerImpl.U(-568225417);
                boolean changed2 = false;
                for (int index = 0; index < 4; index++) {
                    changed2 |= composerImpl.g(keys2[index]);
                }
                Object nextSlot2 = composerImpl.K();
                if (changed2 || nextSlot2 == empty) {
                    // This differs from the first item only in mode 1, which writes AboutRole.App.
                    // The keys and the group key -568225417 repeat the first item's.
                    nextSlot2 = new SetRoleAction(this.dialogState, this.roleState, this.developerFlagState, this.appFlagState, 1);
                    composerImpl.f0(nextSlot2);
                }
                composerImpl.t(false);
                p5.g_2.d(appText, (Function0) nextSlot2, null, MenuItemStyles.aboutAppIcon, null, false, null, null, null, composerImpl, 3078, 500);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // This branch uses a simpler test: changedFlags & 81 == 16, for example 16 or 48.
                if ((changedFlags & 81) == 16) {
                    d0.r_2 composerImpl = (d0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Both strings are read before either item is drawn, since each serves both as
                // label text and as a cache key.
                String contactText = z0.b_2.l(R.string.ContactUs, composer);
                String problemText = z0.b_2.l(R.string.Problem_Report, composer);
                // The label is a MenuLabelContent over the string, wrapped by d0.t_2.Q under a
                // fixed key; its modes 0 and 1 draw alike.
                l0.b_2 contactLabel = d0.t_2.Q(composer, 1733212080, new MenuLabelContent(contactText, 0));
                // There are five keys here, the four states plus contactText, so a changed string
                // also rebuilds the action with the new text.
                Object[] keys = {this.dialogState, this.roleState, this.developerFlagState, this.appFlagState, contactText};
                d0.r_2 composerImpl = (d0.r_2) composer;
                composerImpl.U(-568225417);
                boolean changed = false;
                for (int index = 0; index < 5; index++) {
                    changed |= composerImpl.g(keys[index]);
                }
                Object nextSlot = composerImpl.K();
                if (changed || nextSlot == empty) {
                    // ContactAction takes the states by position: dialogState and roleState are
                    // set to FALSE, developerFlagState to TRUE, and appFlagState receives
                    // contactText, so in this mode appFlagState must accept a String.
                    nextSlot = new ContactAction(this.dialogState, this.roleState, this.developerFlagState, this.appFlagState, contactText, 0);
                    composerImpl.f0(nextSlot);
                }
                composerImpl.t(false);
                p5.g_2.d(contactLabel, (Function0) nextSlot, null, MenuItemStyles.contactUsIcon, null, false, null, null, null, composerImpl, 3078, 500);
                l0.b_2 problemLabel = d0.t_2.Q(composerImpl, -988301081, new MenuLabelContent(problemText, 1));
                Object[] keys2 = {this.dialogState, this.roleState, this.developerFlagState, this.appFlagState, problemText};
                composerImpl.U(-568225417);
                boolean changed2 = false;
                for (int index = 0; index < 5; index++) {
                    changed2 |= composerImpl.g(keys2[index]);
                }
                Object nextSlot2 = composerImpl.K();
                if (changed2 || nextSlot2 == empty) {
                    // This uses the same mapping with problemText, so a click leaves appFlagState
                    // holding the Problem_Report string.
                    nextSlot2 = new ContactAction(this.dialogState, this.roleState, this.developerFlagState, this.appFlagState, problemText, 1);
                    composerImpl.f0(nextSlot2);
                }
                composerImpl.t(false);
                p5.g_2.d(problemLabel, (Function0) nextSlot2, null, MenuItemStyles.problemReportIcon, null, false, null, null, null, composerImpl, 3078, 500);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Both cases unbox changedObject with Number.intValue and call drawContent, so a null or
        // non-Number third argument fails in either mode.
        switch (this.mode) {
            case 0:
                drawContent((q.p_2) receiver, (d0.m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            default:
                drawContent((q.p_2) receiver, (d0.m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
        }
    }
}
