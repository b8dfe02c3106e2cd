/*
 * Syncs the session by delegating to storage and returning its result.
 */
package app.attribution

internal suspend fun MeasurementClient.syncSession() = storage.syncSession()
