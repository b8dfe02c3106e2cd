package app.menu;

import b0.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Draws one text at size 17. Both modes render identically, so the mode only tells apart the two
 * labels MenuContent builds.
 */
public final class MenuLabelContent extends Lambda implements Function2 {
    public final int mode;

    public final String text;

    public MenuLabelContent(String str, int i) {
        super(2);
        this.mode = i;
        this.text = str;
    }

    public final void drawContent(d0.m_2 composer, int i) {
        switch (this.mode) {
            case 0:
                // When (i & 11) == 2 (for example 2 or 6) and B() is true, P() is called and
                // nothing is drawn. i = 0 or 3 always draws.
                if ((i & 11) == 2) {
                    d0.r_2 composerImpl = (d0.r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                f3_2.b(this.text, null, 0L, y1.i_2.B(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return;
            default:
                if ((i & 11) == 2) {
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
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                drawContent((d0.m_2) obj, ((Number) obj2).intValue());
                return unitResult;
            default:
                drawContent((d0.m_2) obj, ((Number) obj2).intValue());
                return unitResult;
        }
    }
}
