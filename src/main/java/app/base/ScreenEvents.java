/*
 * Combines ScreenContract with the one-argument UnaryFunction type and adds no members.
 */
package app.base;

import functions.UnaryFunction;

public interface ScreenEvents extends ScreenContract, UnaryFunction {
}
