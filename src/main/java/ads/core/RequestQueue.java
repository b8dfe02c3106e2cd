/*
 * Runs SDK HTTP requests on one background thread, in submission order. Each ServiceRequest,
 * including its callback, finishes before the next one starts.
 */
package ads.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the SDK's HTTP requests one after another. */
public final class RequestQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(ServiceRequest request) {
        executor.execute(request);
    }
}
