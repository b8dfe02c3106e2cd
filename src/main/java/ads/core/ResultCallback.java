/*
 * Implementations receive the finished request, its message and the response headers; onResult
 * does nothing unless overridden.
 */
package ads.core;

import java.util.Map;

/** Told when a ServiceRequest completes; onResult takes a plain result (status tables). */
public interface ResultCallback {
    void onLaunchResponse(ServiceRequest request, ModuleMessage message, Map headers);

    default void onResult(Object result) {
    }
}
