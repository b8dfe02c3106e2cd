package app.base;

import functions.PositionedContent;

/**
 * Joins the screen contract with PositionedContent and declares no members of its own.
 */
public interface ScreenState extends ScreenContract, PositionedContent {
}
