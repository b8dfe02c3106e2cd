/*
 * Draws the Other section of a dropdown menu: a title from the Other string resource between two
 * layout calls, then e5.m_2.k, then one item built from MenuItemStyles.otherItemText and
 * otherItemIcon. The item's click action is a new ShareAction in mode 4 carrying expandedState,
 * context and label. It is created on every draw, not stored in the composer.
 */
package app.menu;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.MutableState;

import b0.f3_2;

import com.zalvafen.yemen4g.R;

import v1.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherSectionContent extends Lambda implements Function3 {

    public final MutableState expandedState;

    public final Context context;

    public final String label;

    public OtherSectionContent(MutableState expandedState, Context context, String label) {
        super(3);
        this.expandedState = expandedState;
        this.context = context;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        q.p_2 DropdownMenu = (q.p_2) receiver;
        d0.m_2 composer = (d0.m_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        d0.r_2 composerImpl;
        // If the bits in 14 are clear, 4 or 2 is ORed in according to g(DropdownMenu); the result
        // is masked with 91 and compared with 18. For example, changed = 16 with g true gives 20,
        // and 20 & 91 = 16, so it draws. changed = 18 keeps 18 and skips when B() is true.
        if ((((changed & 14) == 0 ? changed | (((d0.r_2) composer).g(DropdownMenu) ? 4 : 2) : changed) & 91) == 18
                && (composerImpl = (d0.r_2) composer).B()) {
            composerImpl.P();
        } else {
            p0.n_2 modifier = p0.n_2.b;
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, 3), composer);
            String title = z0.b_2.l(R.string.Other, composer);
            d0_2 fontWeight = d0_2.s;
            long fontSize = y1.i_2.B(15);
            p0.g_2 alignment = p0.b_2.r;
            f3_2.b(title, new HorizontalAlignElement(alignment), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131028);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, 10), composer);
            e5.m_2.k(0.0F, 0, 7, 0L, composer, null);
            // label is only forwarded here, to ShareAction with mode 4.
            p5.g_2.d(MenuItemStyles.otherItemText, new ShareAction(this.expandedState, this.context, this.label, 4), null, MenuItemStyles.otherItemIcon, null, false, null, null, null, composer, 3078, 500);
        }
        return Unit.INSTANCE;
    }
}
