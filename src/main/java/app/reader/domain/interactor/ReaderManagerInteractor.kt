/*
 * Lets the application wire up the reader at start-up: register analytics trackers, initialize the
 * reader, and set the callback that runs with an issue view identifier.
 */
package app.reader.domain.interactor

import analytics.tracking.core.tracker.AnalyticsTracker
import com.calnovo.sdk.CalnovoProPreferences

/**
 * What the application asks of the reader integration at start-up.
 */
interface ReaderManagerInteractor {
    fun addAnalyticTracker(tracker: AnalyticsTracker)

    fun initializeReader()

    fun setThankYouCallbackAction(action: (issueViewIdentifier: CalnovoProPreferences.IssueViewIdentifier) -> Unit)
}
