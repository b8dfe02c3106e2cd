/*
 * Handles the end of the controller download. A failed request is logged and nothing else happens.
 * On success the controller is marked loaded, and the controller module is either rebuilt on the
 * main thread through ActionRunnable 16 or started fresh through the registry.
 */
package ads.core;

import java.util.Map;

/** After the controller download: a new controller module runs it, or the failure is logged. */
public final class LaunchDownloadCallback implements ResultCallback {
    public final AdController config;

    public LaunchDownloadCallback(AdController config) {
        this.config = config;
    }

    @Override
    public void onLaunchResponse(ServiceRequest request, ModuleMessage message, Map headers) {
        // success is false for a non-2xx status and for any exception during the exchange, so
        // every failure ends here.
        if (!request.success) {
            config.getLogger().log(false, "Controller download failed.", 0, 0);
            return;
        }
        config.controllerLoaded = true;
        // Module 1 is the controller: an existing AdContext is replaced in place, and anything
        // else (absent or another kind) leads to start creating one.
        Object controller = config.getRegistry().modules.get(1);
        if (controller instanceof AdContext) {
            AsyncUtils.post(new ActionRunnable(controller, config, 16));
        } else {
            config.getRegistry().start();
        }
    }
}
