/*
 * Holds two shared composable objects, each built once from a fixed number and a PlansLambda slot.
 */
package app.plans;

import l0.b_2;

/** The contents of the plans screen's two cards: the overview (slot 9) and the packages table header (slot 13). */
public abstract class CardContents {
    public static final b_2 overview = new b_2(-1296207616, PlansLambda.Slot9, false);
    public static final b_2 packages = new b_2(1540914752, PlansLambda.Slot13, false);
}
