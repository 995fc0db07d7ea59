/*
 * Sets up the app bar, then reads the issue from the intent. If there is an issue, it tracks the
 * profile open against the article reader screen and, when asked, launches a coroutine to open the
 * reader. Both calls go through the interactor taken from the application component.
 */
package com.calnovo.baseapplication.common.presentation.issue.view.activity

import android.os.Bundle
import app.core.coroutines.CoroutineLauncher
import app.magazine.presentation.model.IssueListItem
import app.ui.binding.AppBarBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity

/**
 * The issue's profile, as the reader opens it from its conversion buttons: tracks the open, and opens
 * the issue in the reader when EXTRA_OPEN_READER asks for it.
 */
class MagazineProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appBar = AppBarBinding.inflate(layoutInflater)
        setContentView(appBar.root)
        appBar.toolbar.setupWithActivity(this)
        appBar.toolbar.setToolbarTitle(getString(R.string.magazine_profile_title))
        // A download notification opens this screen without an issue.
        val issue = intent.getSerializableExtra("EXTRA_ISSUE_VIEW") as IssueListItem? ?: return
        val interactor = applicationComponent.magazineProfileInteractor()
        // publicationName may be null, and orEmpty keeps null out of the tracking call.
        interactor.trackOpenIssueProfileEvent(
            issue.issueId, issue.publicationId, issue.publicationName.orEmpty(),
            getString(R.string.an_screen_article_reader)
        )
        // The extra defaults to false, so the reader opens only for callers that set it.
        if (intent.getBooleanExtra("EXTRA_OPEN_READER", false)) {
            // Runs after the tracking call, on the application component's dispatchers. isCheckout
            // is false for this plain open.
            CoroutineLauncher.launch(action = {
                interactor.openReader(issue.issueId, issue.publicationId, isCheckout = false)
            }, dispatchers = applicationComponent.coroutineDispatchers())
        }
    }
}
