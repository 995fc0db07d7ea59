/*
 * Every runTask call makes a new scope on one shared job and the main dispatcher. The task itself
 * runs on io, and destroy cancels that shared job, which cancels every pending task with it.
 */
package app.common.presentation

import app.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a presenter's work on the io dispatcher and delivers its result or error on main.
 */
abstract class BaseCoroutinePresenter {
    /**
     * A supervisor job, so one failed task leaves the others running.
     */
    private val job = SupervisorJob()

    fun <T> runTask(
        task: suspend () -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        coroutineDispatchers: CoroutineDispatchers
    ) {
        CoroutineScope(job + coroutineDispatchers.main).launch {
            val result = try {
                withContext(coroutineDispatchers.io) { task() }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled task ends quietly instead of reaching onError.
                throw e
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            onSuccess(result)
        }
    }

    open fun destroy() {
        job.cancel()
    }
}
