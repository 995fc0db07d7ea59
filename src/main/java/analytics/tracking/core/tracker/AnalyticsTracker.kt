/*
 * Analytics calls every added implementation, in the order added, with each event and screen it
 * receives.
 */
package analytics.tracking.core.tracker

/**
 * A back end that receives the app's analytics: each event with its parameters, and each screen.
 */
interface AnalyticsTracker {
    fun trackEvent(eventName: String, params: Map<String, String?>)

    fun trackScreen(screenPath: List<String>)
}
