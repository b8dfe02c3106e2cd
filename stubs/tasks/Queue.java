// Stand-in for a library's task queue (the default target of a TypedHolder).
package tasks;

import java.util.ArrayDeque;

public final class Queue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
}
