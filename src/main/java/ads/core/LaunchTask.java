/*
 * Gathers device info from a DensityUtils after waiting at most 2000 ms on one of its ReadyGates.
 * Type 0 waits on infoGate and returns buildInfo. Any other type waits on appSetIdGate and returns
 * JSON holding only app_set_id. The data is read when the wait ends even if the gate never became
 * ready, so the result can be incomplete.
 */
package ads.core;

import app.core.ReadyGate;
import app.util.AppHelpers;
import java.util.concurrent.Callable;

public final class LaunchTask implements Callable {

    public final int type;

    /**
     * The constructor fixes this at 2000. The checks that it is above zero would skip waiting
     * entirely at zero.
     */
    public final long timeoutMillis;

    public final DensityUtils densityUtils;

    public LaunchTask(DensityUtils densityUtils, int type) {
        this.densityUtils = densityUtils;
        this.timeoutMillis = 2000L;
        this.type = type;
    }

    public final SynchronizedJson compute() {
        switch (this.type) {
            case 0:
                ReadyGate gate = this.densityUtils.infoGate;
                if (!gate.ready && this.timeoutMillis > 0) {
                    gate.awaitReady(this.timeoutMillis);
                }
                return this.densityUtils.buildInfo();
            default:
                ReadyGate appSetIdGate = this.densityUtils.appSetIdGate;
                // Wait a bounded time for the app set id to become available
                if (!appSetIdGate.ready && this.timeoutMillis > 0) {
                    synchronized (appSetIdGate) {
                        // Checking again while holding the monitor avoids a full wait when the
                        // gate became ready just before the lock was taken. An interrupt is
                        // swallowed, and the id is read anyway.
                        if (!appSetIdGate.ready) {
                            try {
                                appSetIdGate.wait(this.timeoutMillis);
                            } catch (InterruptedException unused) {
                            }
                        }
                    }
                }
                SynchronizedJson result = new SynchronizedJson();
                AppHelpers.putString(result, "app_set_id", this.densityUtils.appSetId.id);
                return result;
        }
    }

    @Override
    public final Object call() {
        // Both branches call compute, which does the dispatch on type itself.
        switch (this.type) {
            case 0:
                return compute();
            default:
                return compute();
        }
    }
}
