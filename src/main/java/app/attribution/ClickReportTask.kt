/*
 * Forwards a click on uri, and its optional input event, to storage.
 */
package app.attribution

import android.net.Uri
import android.view.InputEvent

internal suspend fun MeasurementClient.reportClick(uri: Uri, event: InputEvent?) {
    storage.reportClick(uri, event)
}
