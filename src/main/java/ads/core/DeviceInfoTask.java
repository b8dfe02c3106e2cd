/*
 * Answers a controller message with device info. Mode 0 replies with the request's payload
 * unchanged. Any other mode starts from base device info and adds the advertising and app set ids
 * that are already available. Missing ones are fetched at once with InfoCallable tasks on a
 * temporary pool. The collected objects are merged into one and passed with this task to
 * ActionRunnable mode 13.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.runtime.SdkRuntime;
import app.util.AppHelpers;

public final class DeviceInfoTask implements Runnable {
    public final ModuleMessage message;
    public final int mode;

    public DeviceInfoTask(ModuleMessage message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void run() {
        if (mode != 0) {
            var densityUtils = SdkRuntime.getController().getDensityUtils();
            var infoObjects = new ArrayList<>(Collections.singletonList(densityUtils.createDeviceInfo()));
            var infoTasks = new ArrayList<InfoCallable>();

            // A missing advertising id queues InfoCallable mode 0; a missing app set id queues
            // mode 1.
            if (densityUtils.getAdvertisingId().isAvailable()) {
                infoObjects.add(densityUtils.createAdvertisingInfo());
            } else {
                var task = new InfoCallable(densityUtils, 0);
                infoTasks.add(task);
            }

            if (densityUtils.getAppSetId().isAvailable()) {
                var appSetInfo = new SynchronizedJson();
                AppHelpers.putString(appSetInfo, "app_set_id", densityUtils.getAppSetId().id);
                infoObjects.add(appSetInfo);
            } else {
                var task = new InfoCallable(densityUtils, 1);
                infoTasks.add(task);
            }

            if (!infoTasks.isEmpty()) {
                var results = new ArrayList<SynchronizedJson>();
                // One thread per task (one or two), so the lookups run in parallel; invokeAll
                // blocks until every one finishes.
                ExecutorService executor = Executors.newFixedThreadPool(infoTasks.size());
                var futures = new ArrayList<Future<SynchronizedJson>>();

                try {
                    // If invokeAll throws, futures stays empty and no fetched info is added.
                    futures.addAll(executor.invokeAll(infoTasks));
                    executor.shutdownNow();
                } catch (Exception e) {
                    // Ignore exceptions
                }

                // Cancelled or failed lookups are skipped, so the merged info just lacks those
                // fields.
                for (int i = 0; i < futures.size(); i++) {
                    var future = futures.get(i);
                    if (!future.isCancelled()) {
                        try {
                            results.add(future.get());
                        } catch (Exception e) {
                            // Ignore exceptions
                        }
                    }
                }

                infoObjects.addAll(results);
            }

            var mergedInfo = AppHelpers.mergeJsonObjects(infoObjects.toArray(new SynchronizedJson[0]));
            var action = new ActionRunnable(13, this, mergedInfo);
            AsyncUtils.execute(action);
        } else {
            message.reply(message.getPayload()).send();
        }
    }
}
