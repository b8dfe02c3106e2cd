/*
 * Implements the measurement calls on top of a MeasurementStorage. Each supported request starts
 * its own task object with async on the IO dispatcher inside a fresh supervisor scope. The task's
 * deferred result is then handed back as a ListenableFutureResult. Deletion and the two web
 * registrations check their argument for null and then throw instead of starting work.
 */
package app.attribution;

import android.net.Uri;
import android.view.InputEvent;

import app.util.AppHelpers;
import collections.CollectionsUtilsKt;
import dispatchers.IoDispatcher;
import futures.ListenableFutureResult;
import measurement.DeletionRequest;
import measurement.MeasurementStorage;
import measurement.WebSourceRequest;
import measurement.WebTriggerRequest;

public final class MeasurementClient extends MeasurementBase {

    public final MeasurementStorage storage;

    public MeasurementClient(MeasurementStorage storage) {
        this.storage = storage;
    }

    @Override
    public ListenableFutureResult registerAttributionSource(Uri attributionSource, InputEvent inputEvent) {
        CollectionsUtilsKt.checkNotNullParameter(attributionSource, "attributionSource");
        // Converting the deferred result to a ListenableFutureResult lets callers outside
        // coroutines wait on it. The task receives this client, the source and the event.
        return AppHelpers.deferredToListenableFuture(
                CollectionsUtilsKt.async(
                        AppHelpers.createSupervisorScope(IoDispatcher.instance),
                        new ClickReportTask(this, attributionSource, inputEvent, null)));
    }

    // Not supported: always throws
    public ListenableFutureResult deleteRegistrations(DeletionRequest deletionRequest) {
        CollectionsUtilsKt.checkNotNullParameter(deletionRequest, "deletionRequest");
        // Throwing null raises a NullPointerException once the argument check has passed.
        throw null;
    }

    /**
     * Takes no input; a SessionSyncTask given only this client produces the status.
     */
    public ListenableFutureResult fetchStatus() {
        return AppHelpers.deferredToListenableFuture(
                CollectionsUtilsKt.async(
                        AppHelpers.createSupervisorScope(IoDispatcher.instance),
                        new SessionSyncTask(this, null)));
    }

    public ListenableFutureResult registerTrigger(Uri trigger) {
        CollectionsUtilsKt.checkNotNullParameter(trigger, "trigger");
        // Follows the same pattern as registerAttributionSource, handing the trigger Uri to an
        // UriReportTask.
        return AppHelpers.deferredToListenableFuture(
                CollectionsUtilsKt.async(
                        AppHelpers.createSupervisorScope(IoDispatcher.instance),
                        new UriReportTask(this, trigger, null)));
    }

    // Not supported: always throws
    public ListenableFutureResult registerWebSource(WebSourceRequest request) {
        CollectionsUtilsKt.checkNotNullParameter(request, "request");
        throw null;
    }

    // Not supported: always throws
    public ListenableFutureResult registerWebTrigger(WebTriggerRequest request) {
        CollectionsUtilsKt.checkNotNullParameter(request, "request");
        throw null;
    }
}
