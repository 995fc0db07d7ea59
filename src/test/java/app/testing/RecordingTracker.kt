/*
 * Records analytics events and screen paths in memory for test asserts. It joins the global
 * Analytics when constructed and leaves only on close, so every user must close it or it keeps
 * receiving later tests' events.
 */
package app.testing

import analytics.tracking.core.Analytics
import analytics.tracking.core.tracker.AnalyticsTracker

/**
 * Keeps what reaches [Analytics] while a test runs; [close] takes it off again.
 */
class RecordingTracker : AnalyticsTracker, AutoCloseable {
    val events = mutableListOf<Pair<String, Map<String, String?>>>()
    val screens = mutableListOf<List<String>>()

    init {
        Analytics.addTracker(this)
    }

    override fun trackEvent(eventName: String, params: Map<String, String?>) {
        // Adds and reads of events share one lock on the list.
        synchronized(events) { events.add(eventName to params) }
    }

    override fun trackScreen(screenPath: List<String>) {
        screens.add(screenPath)
    }

    /**
     * Returns the parameters of the most recent event with this name, or null if none arrived;
     * earlier events of the same name are ignored.
     */
    fun event(name: String): Map<String, String?>? = synchronized(events) { events.lastOrNull { it.first == name }?.second }

    override fun close() {
        Analytics.removeTracker(this)
    }
}
