package app.base;

import kotlin.jvm.functions.Function0;


/**
 * Joins the screen contract with Function0 and declares no members of its own.
 */
public interface ScreenState extends ScreenContract, Function0 {
}
