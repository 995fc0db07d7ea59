/*
 * Sends each event and screen to every registered tracker in the order they were added. The
 * copy-on-write list lets trackers be added or removed from any thread, even while a dispatch is
 * running.
 */
package analytics.tracking.core

import analytics.tracking.core.tracker.AnalyticsTracker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics entry point: every event and screen goes to each tracker added here.
 */
object Analytics {
    private val trackers = CopyOnWriteArrayList<AnalyticsTracker>()

    fun addTracker(tracker: AnalyticsTracker) {
        trackers.add(tracker)
    }

    fun removeTracker(tracker: AnalyticsTracker) {
        trackers.remove(tracker)
    }

    fun trackEvent(eventName: String, params: Map<String, String?> = emptyMap()) {
        trackers.forEach { it.trackEvent(eventName, params) }
    }

    fun trackScreen(vararg screenPath: String) {
        // trackScreen("home", "issue") gives each tracker the list [home, issue], and a call with
        // no arguments gives an empty list.
        trackers.forEach { it.trackScreen(screenPath.toList()) }
    }
}
