// Stands in for the analytics back ends, which can't be had here: each event and screen goes to the log.
package analytics.tracking.backend

import analytics.tracking.core.tracker.AnalyticsTracker
import android.util.Log

class LogAnalyticsTracker : AnalyticsTracker {
    override fun trackEvent(eventName: String, params: Map<String, String?>) {
        Log.i(TAG, "event $eventName $params")
    }

    override fun trackScreen(screenPath: List<String>) {
        Log.i(TAG, "screen ${screenPath.joinToString(" / ")}")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
