/*
 * Draws a single text label in a composition; MenuContent uses it as the content of its contact
 * and problem-report items. Both modes run identical code, so the mode only records which item
 * built the instance. invoke unboxes the changed flags and calls drawContent.
 */
package app.menu;

import b0.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuLabelContent extends Lambda implements Function2 {
    public final int mode;

    public final String text;

    public MenuLabelContent(String text, int mode) {
        // Arity 2 matches invoke's composer and changed-flags arguments.
        super(2);
        this.mode = mode;
        this.text = text;
    }

    public final void drawContent(d0.m_2 composer, int changed) {
        switch (this.mode) {
            case 0:
                // When (changed & 11) == 2 (for example 2 or 6) and B() is true, P() is called and
                // nothing is drawn. changed = 0 or 3 always draws.
                if ((changed & 11) == 2) {
                    d0.r_2 composerImpl = (d0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Only the text and the value from y1.i_2.B(17) are supplied, with 3072 as flags;
                // every other style argument is passed as null, zero or false.
                f3_2.b(this.text, null, 0L, y1.i_2.B(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return;
            default:
                // This is the same test as mode 0: changed = 10 gives 10 & 11 = 10, which draws,
                // while changed = 18 gives 2, which may skip.
                if ((changed & 11) == 2) {
                    d0.r_2 composerImpl = (d0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                f3_2.b(this.text, null, 0L, y1.i_2.B(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return;
        }
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                drawContent((d0.m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            default:
                drawContent((d0.m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
        }
    }
}
