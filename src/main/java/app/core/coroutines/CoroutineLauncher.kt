/*
 * Returns the launched Job at once, so a caller can still cancel or join work that it otherwise
 * leaves to run.
 */
package app.core.coroutines

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fire-and-forget work: the action runs on the io dispatcher and a failure is only logged.
 */
object CoroutineLauncher {
    private const val TAG = "CoroutineLauncher"

    fun launch(action: suspend () -> Unit, dispatchers: CoroutineDispatchers): Job =
        CoroutineScope(dispatchers.io).launch {
            try {
                action()
            } catch (e: Exception) {
                Log.e(TAG, "Background action failed", e)
            }
        }
}
