/*
 * A mutable slot for one ExecutorService, null until something sets it.
 */
package ads.core;

import java.util.concurrent.ExecutorService;

/** Holds the executor of the resumed ad session (ThreadPool.resumeAdSession). */
public final class ExecutorHolder {
    public ExecutorService executor;
}
