/*
 * Two no-op click callbacks, one per card, both shared singletons. Invoking either only returns
 * Unit, so a click changes no state and opens nothing.
 */
package app.plans;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click actions of the overview and packages cards: the cards are clickable and do nothing more. */
public final class CardModifiers extends Lambda implements Function0 {
    public static final CardModifiers overview = new CardModifiers();
    public static final CardModifiers packages = new CardModifiers();

    private CardModifiers() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
