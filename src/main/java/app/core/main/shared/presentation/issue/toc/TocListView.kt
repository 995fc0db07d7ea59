/*
 * Callbacks the table-of-contents presenter drives: two loading indicators, the story list and
 * three failure outcomes. The view also exposes the presenter it works with.
 */
package app.core.main.shared.presentation.issue.toc

import com.calnovo.baseapplication.common.domain.model.CalnovoTocStoryList

/**
 * The table of contents screen.
 */
interface TocListView {
    val presenter: TocListPresenter

    fun showLoading(onScreen: Boolean)

    fun hideLoading()

    fun showProgressLoading()

    fun hideProgressLoading()

    fun showTocList(issueTocInformationList: CalnovoTocStoryList)

    fun showForbiddenDownloadError(issueId: Int, publicationId: Int)

    fun onNetworkError()

    fun onUnexpectedError()
}
