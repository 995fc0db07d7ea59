/*
 * Polls the main looper every 10 ms, running its due tasks before each check, until the condition
 * holds. If the timeout passes first (5 s by default), it throws IllegalStateException.
 */
package app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds: work that the app sends to the io dispatcher comes back
 * to main through it.
 */
fun awaitMain(timeoutMillis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The condition is checked once more after the deadline passes, before the throw.
        check(System.currentTimeMillis() < end) { "Timed out waiting on the main looper" }
        Thread.sleep(10)
    }
}
