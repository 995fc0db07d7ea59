// Stands in for the reader SDK's preferences (com.calnovo.sdk), which can't be had here: it keeps the
// thank-you-for-reading button the app sets.
package com.calnovo.sdk

class CalnovoProPreferences {
    data class IssueViewIdentifier(val issueId: Int, val publicationId: Int)

    interface ThankYouForReadingListener {
        fun onThankYouForReadingClicked(issueViewIdentifier: IssueViewIdentifier)
    }

    /** The button shown when an issue has been read: its label, its action and the confirmation shown after it. */
    data class ThankYouForReadingButton(
        val labelResId: Int,
        val listener: ThankYouForReadingListener,
        val confirmationResId: Int
    )

    var thankYouForReadingButton: ThankYouForReadingButton? = null
        private set

    fun setThankYouForReadingButtonAction(labelResId: Int, listener: ThankYouForReadingListener, confirmationResId: Int) {
        thankYouForReadingButton = ThankYouForReadingButton(labelResId, listener, confirmationResId)
    }
}
