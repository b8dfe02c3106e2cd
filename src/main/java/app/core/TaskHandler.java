/*
 * Coroutine context element that runs a block, handing it a resumption callback.
 */
package app.core;

import coroutines.ContextElement;
import coroutines.Resumption;
import functions.Block;

public interface TaskHandler extends ContextElement {
    int priority = 0;

    Object execute(Block task, Resumption callback);
}
