/*
 * The single list builder that feeds the plans LazyColumn. invoke takes the list scope and adds
 * one item per entry of ORDER, wrapping each slot's lambda.
 */
package app.plans;

import l0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The plans list (the LazyColumn of slot 8): the title with the overview card, the features, the
 * packages title, card and footnote, then the titled sections 0 to 7.
 */
public final class PlansListContent extends Lambda implements Function1 {
    public static final PlansListContent items = new PlansListContent();

    /**
     * Items appear on screen in this array's order. Slots 8, 9 and 13 are not items here; slots 9
     * and 13 fill the cards through CardContents.
     */
    private static final PlansLambda[] ORDER = {PlansLambda.Slot10, PlansLambda.Slot11, PlansLambda.Slot12,
            PlansLambda.Slot14, PlansLambda.Slot15, PlansLambda.Slot0, PlansLambda.Slot1, PlansLambda.Slot2,
            PlansLambda.Slot3, PlansLambda.Slot4, PlansLambda.Slot5, PlansLambda.Slot6, PlansLambda.Slot7};

    private PlansListContent() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        r.d_2 list = (r.d_2) scope;
        for (PlansLambda slot : ORDER) {
            // Each item reuses the slot's number as the wrapper's first argument.
            list.a(null, null, new b_2(slot.slot, slot, false));
        }
        return Unit.INSTANCE;
    }
}
