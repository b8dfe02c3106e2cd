package app.plans;

/** Click actions of the overview and packages cards: the cards are clickable and do nothing more. */
public final class CardModifiers extends p5.h_2 implements o5.a_2 {
    public static final CardModifiers overview = new CardModifiers();
    public static final CardModifiers packages = new CardModifiers();

    private CardModifiers() {
        super(0);
    }

    @Override
    public final Object c() {
        return e5.k_2.a;
    }
}
