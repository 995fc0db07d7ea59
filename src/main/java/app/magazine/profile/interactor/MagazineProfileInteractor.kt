/*
 * Gathers what the issue profile and its table of contents need behind one interactor. Tracking,
 * sharing and purchase checks are plain calls. Network work and opening the reader are suspending
 * calls that must run inside a coroutine, as TocListPresenter does through runTask. That presenter
 * tells failures apart by exception type: IOException for the list, ForbiddenDownloadException for
 * an article.
 */
package app.magazine.profile.interactor

import app.magazine.presentation.model.IssueListItem
import com.calnovo.api.webservice.model.request.PurchaseMode
import com.calnovo.api.webservice.model.response.IssueItemDto
import com.calnovo.api.webservice.model.response.SubscriptionDto
import com.calnovo.baseapplication.common.domain.model.CalnovoTocStoryList

/**
 * An issue's profile: sharing, reading, its table of contents and recommendations, and their tracking.
 */
interface MagazineProfileInteractor {
    fun shareMagazine(issueId: Int, issueName: String, publicationId: Int, publicationName: String)

    fun shouldHandleGooglePurchase(): Boolean

    fun cancelDownload(issueId: Int)

    fun trackOpenIssueMoreInfoEvent(issueId: Int, publicationId: Int)

    fun trackShowRecommendActionEventYusp(recommendations: List<IssueListItem>)

    fun trackClickCheckout(publicationId: Int, issueId: Int, publicationName: String)

    fun trackOnOpenCategoryClick(issueId: String, publicationId: String)

    @Suppress("LongParameterList")
    fun trackClickIssueProfileCard(
        publicationId: Int,
        issueId: Int,
        position: Int,
        listName: String,
        sourceScreen: String,
        articleId: Int?
    )

    fun trackStartPurchase()

    @Suppress("LongParameterList")
    fun trackClickPurchase(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        publicationName: String,
        dto: SubscriptionDto?,
        frequency: String,
        purchaseMode: PurchaseMode,
        bannerCampaignId: String?,
        sourceScreen: String
    )

    /**
     * The result is nullable, so callers have to handle both null and an empty list.
     */
    suspend fun getRecommendations(issueId: Int): List<IssueItemDto>?

    suspend fun getIssueTocInformationList(issueId: Int): CalnovoTocStoryList?

    fun trackOpenTocListClickEvent(issueId: Int, publicationId: Int)

    suspend fun openReader(issueId: Int, publicationId: Int, isCheckout: Boolean)

    /**
     * Suspends while the article opens. TocListPresenter hides its progress indicator only once
     * this returns or throws.
     */
    suspend fun openArticle(issueId: Int, articleId: Int)

    fun trackOpenIssueProfileEvent(issueId: Int, publicationId: Int, publicationName: String, sourceScreen: String)
}
