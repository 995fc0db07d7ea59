/*
 * Adapts a Kotlin function to the reader's thank-you-for-reading listener, passing the clicked
 * issue's identifier straight to the action given at construction.
 */
package app.reader.integration

import com.calnovo.sdk.CalnovoProPreferences

/**
 * Runs the app's action when the reader's thank-you-for-reading button is clicked.
 */
internal class ThankYouCallback(
    private val action: (issueViewIdentifier: CalnovoProPreferences.IssueViewIdentifier) -> Unit
) : CalnovoProPreferences.ThankYouForReadingListener {
    override fun onThankYouForReadingClicked(issueViewIdentifier: CalnovoProPreferences.IssueViewIdentifier) {
        action(issueViewIdentifier)
    }
}
