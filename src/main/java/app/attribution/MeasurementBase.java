/*
 * Abstract contract for registering an attribution source Uri together with an InputEvent,
 * answered with a future result.
 */
package app.attribution;

import android.net.Uri;
import android.view.InputEvent;

import futures.ListenableFutureResult;

public abstract class MeasurementBase {

    public abstract ListenableFutureResult registerAttributionSource(Uri attributionSource, InputEvent inputEvent);
}
