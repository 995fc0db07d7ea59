/*
 * Drives the table-of-contents screen. Each call shows a loading state on the view and runs an
 * interactor call through runTask on the injected dispatchers. It then hides that state and
 * reports the outcome back to the view. The list uses showLoading/hideLoading and opening a story
 * uses showProgressLoading/hideProgressLoading, so each callback must hide the indicator its own
 * call showed.
 */
package app.core.main.shared.presentation.issue.toc

import analytics.tracking.core.Analytics
import app.common.presentation.BaseCoroutinePresenter
import app.core.coroutines.CoroutineDispatchers
import app.core.repository.ResourcesRepository
import app.magazine.profile.interactor.MagazineProfileInteractor
import com.audiencemedia.app9551.R
import com.calnovo.sdk.domain.exception.ForbiddenDownloadException
import java.io.IOException

class TocListPresenter(
    private val view: TocListView,
    private val magazineProfileInteractor: MagazineProfileInteractor,
    private val resourcesRepository: ResourcesRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCoroutinePresenter() {

    /**
     * No list is shown when the interactor has none (newsstand hidden).
     */
    fun getIssueTocInformationList(issueId: Int) {
        view.showLoading(true)
        runTask(
            task = { magazineProfileInteractor.getIssueTocInformationList(issueId) },
            onSuccess = { tocList ->
                view.hideLoading()
                tocList?.let(view::showTocList)
            },
            onError = { error ->
                view.hideLoading()
                if (error is IOException) view.onNetworkError() else view.onUnexpectedError()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    @Suppress("LongParameterList")
    fun openStory(publicationId: Int, issueId: Int, articleId: Int, listName: String, position: Int, sourceScreen: String) {
        // The click is tracked before the article opens, so it is recorded even when opening
        // fails.
        magazineProfileInteractor.trackClickIssueProfileCard(publicationId, issueId, position, listName, sourceScreen, articleId)
        view.showProgressLoading()
        runTask(
            task = { magazineProfileInteractor.openArticle(issueId, articleId) },
            onSuccess = { view.hideProgressLoading() },
            onError = { error ->
                view.hideProgressLoading()
                if (error is ForbiddenDownloadException) view.showForbiddenDownloadError(issueId, publicationId)
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    fun trackScreen(issueId: Int, publicationId: Int) {
        // The ids are sent as text, publication before issue: publicationId 12 and issueId 345 go
        // as "12" and "345".
        Analytics.trackScreen(
            resourcesRepository.getString(R.string.an_screen_issue_stories_list), publicationId.toString(), issueId.toString()
        )
    }
}
