/*
 * Adapts a LaunchTask to Callable so an executor can run it; call simply returns the task's
 * compute result, so the type given to the constructor decides what is computed.
 */
package ads.core;

import java.util.concurrent.Callable;

/** LaunchTask as a typed Callable: 0 gives the device info, 1 the app-set id. */
public final class InfoCallable implements Callable<SynchronizedJson> {
    public final LaunchTask task;

    public InfoCallable(DensityUtils densityUtils, int type) {
        this.task = new LaunchTask(densityUtils, type);
    }

    @Override
    public SynchronizedJson call() {
        return task.compute();
    }
}
