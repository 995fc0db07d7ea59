/*
 * Lets the library sync presenter start the sync service or report a network failure.
 */
package app.profile.view

interface LibrarySyncView {
    fun launchSyncService()

    fun onNetworkError()
}
