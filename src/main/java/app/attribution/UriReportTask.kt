/*
 * Reports uri by forwarding it to the client's storage.
 */
package app.attribution

import android.net.Uri

internal suspend fun MeasurementClient.reportUri(uri: Uri) {
    storage.reportUri(uri)
}
