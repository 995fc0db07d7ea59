/*
 * Backs an issue profile screen by forwarding share, download-cancel, reader and article requests
 * to the sharing and SDK repositories, loading recommendations and table-of-contents data, and
 * reporting user actions. Most tracking methods build a SparseArray keyed by string resource ids
 * and pass it to calnovoAnalyticsRepository. One profile-open event instead sends resolved string
 * keys through Analytics. The recommendation-engine events (the Yusp helpers) are launched as
 * coroutines on the injected dispatchers, so the public methods return before those calls finish.
 * Purchase tracking branches on PurchaseMode into a single-issue or a subscription helper, and
 * each helper also launches a buy-init event. The class keeps no mutable state, and every call
 * builds its own parameter container.
 */
package app.magazine.profile.interactor

import android.text.TextUtils
import android.util.SparseArray
import analytics.tracking.core.Analytics
import app.api.repository.NewsstandsApiRepository
import app.core.coroutines.CoroutineDispatchers
import app.core.coroutines.CoroutineLauncher
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.database.repository.NewsstandsDatabaseRepository
import app.magazine.presentation.model.IssueListItem
import app.magazine.sdk.CalnovoSdkRepository
import app.review.ReviewInteractor
import app.sharing.model.MagazineShare
import app.sharing.repository.SharingRepository
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.api.webservice.model.PromotionType
import com.calnovo.api.webservice.model.request.PurchaseMode
import com.calnovo.api.webservice.model.response.IssueItemDto
import com.calnovo.api.webservice.model.response.SubscriptionDto
import com.calnovo.baseapplication.common.domain.mapper.IssueTocListMapper
import com.calnovo.baseapplication.common.domain.model.CalnovoTocStoryList
import com.calnovo.sdk.R as SdkR

/**
 * The same scenario id is used to fetch recommendations, to report that they were shown, and to
 * report a click on a recommended card.
 */
private const val RECOMMENDATION_SCENARIO_ID = "A_ITEM_YMAL"

/**
 * Every collaborator is injected. The injected dispatchers serve the recommendation-engine
 * launches but not cancelDownload.
 */
class MagazineProfileInteractorImpl(
    private val configurationRepository: ConfigurationRepository,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val calnovoSdkRepository: CalnovoSdkRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingRepository: SharingRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val newsstandsApiRepository: NewsstandsApiRepository,
    private val reviewInteractor: ReviewInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : MagazineProfileInteractor {
    override fun shareMagazine(
        issueId: Int,
        issueName: String,
        publicationId: Int,
        publicationName: String
    ) {
        // When sharing is disabled by configuration the call does nothing and reports nothing back
        // to the caller.
        if (configurationRepository.isShareEnabled()) {
            sharingRepository.share(
                MagazineShare(issueId, issueName, publicationId, publicationName)
            )
        }
    }

    override fun shouldHandleGooglePurchase(): Boolean =
        configurationRepository.isGooglePurchaseHandled()

    /**
     * The cancel runs in a launched coroutine, so this returns at once and the caller cannot
     * observe whether the cancel succeeded.
     */
    override fun cancelDownload(issueId: Int) {
        // Runs on a fresh default dispatcher set rather than the injected one
        CoroutineLauncher.launch(action = {
            calnovoSdkRepository.cancelDownload(issueId)
        }, dispatchers = CoroutineDispatchers())
    }

    override fun trackOpenIssueMoreInfoEvent(issueId: Int, publicationId: Int) {
        // Keys are string resource ids rather than literal names, and values are always strings,
        // so numeric ids are converted with toString.
        val params = SparseArray<String>()
        params.put(R.string.an_param_publication_id, publicationId.toString())
        params.put(R.string.an_param_issue_id, issueId.toString())
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_detail_more, params)
    }

    /**
     * The recommended items are reported by publication id, not issue id, and an empty list still
     * launches the call with an empty id list.
     */
    override fun trackShowRecommendActionEventYusp(recommendations: List<IssueListItem>) {
        CoroutineLauncher.launch(action = {
            recommendationsInteractor.trackShowRecommendActionEvent(
                RECOMMENDATION_SCENARIO_ID,
                recommendations.map { it.publicationId }
            )
        }, dispatchers = coroutineDispatchers)
    }

    override fun trackClickCheckout(publicationId: Int, issueId: Int, publicationName: String) {
        val params = SparseArray<String>()
        params.put(R.string.an_param_publication_id, publicationId.toString())
        params.put(R.string.an_param_issue_id, issueId.toString())
        params.put(SdkR.string.an_param_publication_name, publicationName)
        // This event goes through trackEventWithParams instead of trackClick, which the other
        // click events use.
        calnovoAnalyticsRepository.trackEventWithParams(R.string.an_click_issue_add_library, params)
    }

    /**
     * The ids arrive already as strings and are stored unchanged, with no conversion or
     * validation.
     */
    override fun trackOnOpenCategoryClick(issueId: String, publicationId: String) {
        val params = SparseArray<String>()
        params.put(R.string.an_param_issue_id, issueId)
        params.put(R.string.an_param_publication_id, publicationId)
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_category, params)
    }

    override fun trackClickIssueProfileCard(
        publicationId: Int,
        issueId: Int,
        position: Int,
        listName: String,
        sourceScreen: String,
        articleId: Int?
    ) {
        val params = SparseArray<String>()
        params.put(R.string.an_param_publication_id, publicationId.toString())
        params.put(R.string.an_param_issue_id, issueId.toString())

        // With a null articleId the key is left out entirely rather than stored as an empty value.
        articleId?.let {
            params.put(R.string.zsdk_an_param_article_id, it.toString())
        }

        params.put(R.string.an_param_clicked_card_position, position.toString())
        params.put(R.string.an_param_clicked_list_name, listName)
        params.put(SdkR.string.an_param_source_screen, sourceScreen)

        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_card, params)

        // This is a case-sensitive substring test. For example, the list name "Recommended for
        // you" also fires a recommendation click with a null recId, but "recommended" does not.
        if (listName.contains("Recommended")) {
            trackRecClickEventYusp(RECOMMENDATION_SCENARIO_ID, publicationId, null)
        }
    }

    override fun trackStartPurchase() {
        // The event name here is a literal string, not a resource id, and the event carries no
        // parameters.
        calnovoAnalyticsRepository.trackEvent("ClickStartPurchase")
    }

    override fun trackClickPurchase(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        publicationName: String,
        dto: SubscriptionDto?,
        frequency: String,
        purchaseMode: PurchaseMode,
        bannerCampaignId: String?,
        sourceScreen: String
    ) {
        // Only the SINGLE_ISSUE and SUBSCRIPTION modes send events. Any other mode records
        // nothing.
        when (purchaseMode) {
            PurchaseMode.SINGLE_ISSUE ->
                trackOnClickSingleIssueEvents(issueId, publicationId, productType, sourceScreen)
            PurchaseMode.SUBSCRIPTION ->
                trackOnClickSubscriptionEvents(
                    issueId, publicationId, productType, dto, bannerCampaignId, frequency,
                    sourceScreen
                )
            else -> {
            }
        }
    }

    /**
     * Null means recommendations are switched off, and in that case no request is made. When they
     * are on, the fixed literal arguments and the scenario id are passed through unchanged.
     */
    override suspend fun getRecommendations(issueId: Int): List<IssueItemDto>? {
        if (!recommendationsInteractor.areRecommendationsEnabled) {
            return null
        }

        return recommendationsInteractor.getRecommendations(
            issueId,
            25,
            1,
            RECOMMENDATION_SCENARIO_ID
        )
    }

    override suspend fun getIssueTocInformationList(issueId: Int): CalnovoTocStoryList? {
        // When the newsstand is hidden this returns null without touching the database or the API.
        // Otherwise it reads the current newsstand id, fetches the issue's table of contents, and
        // maps the result. Nothing here catches exceptions, so failures from either repository
        // reach the caller.
        if (!configurationRepository.isNewsstandHidden()) {
            val newsstandsId = newsstandsDatabaseRepository.getCurrentNewsstand().id

            val issueTocList = newsstandsApiRepository.getIssueTocList(
                newsstandsId,
                issueId,
                10
            )

            return IssueTocListMapper.transformToIssueTocList(issueTocList)
        }
        return null
    }

    override fun trackOpenTocListClickEvent(issueId: Int, publicationId: Int) {
        val params = SparseArray<String>()
        params.put(R.string.an_param_publication_id, publicationId.toString())
        params.put(R.string.an_param_issue_id, issueId.toString())
        // The list-type value is resolved through the analytics repository, not placed as a raw
        // resource id.
        params.put(
            R.string.an_param_list_type,
            calnovoAnalyticsRepository.getValue(R.string.an_value_issue_profile_list_type_articles)
        )
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_view_all, params)
    }

    override suspend fun openReader(
        issueId: Int,
        publicationId: Int,
        isCheckout: Boolean
    ) {
        // The reader is opened first. If that call throws, no tracking happens and no review is
        // requested. The read click is sent synchronously, the recommendation read event is
        // launched, and the review request comes last.
        calnovoSdkRepository.openReader(issueId)
        trackOpenIssueClickEvent(issueId, publicationId.toString(), isCheckout)
        trackReadEventYusp(issueId, publicationId)
        reviewInteractor.requestReview()
    }

    override suspend fun openArticle(issueId: Int, articleId: Int) {
        // Unlike openReader, opening a single article sends no analytics or recommendation events.
        // It only asks for a review.
        calnovoSdkRepository.openArticle(issueId, articleId)
        reviewInteractor.requestReview()
    }

    override fun trackOpenIssueProfileEvent(
        issueId: Int,
        publicationId: Int,
        publicationName: String,
        sourceScreen: String
    ) {
        // This event uses string keys resolved from resources and goes through Analytics,
        // not through the SparseArray path of the other events.
        val params = HashMap<String, String>()
        params[resourcesRepository.getString(R.string.an_param_publication_id)] =
            publicationId.toString()
        params[resourcesRepository.getString(SdkR.string.an_param_publication_name)] = publicationName
        params[resourcesRepository.getString(R.string.an_param_issue_id)] = issueId.toString()
        params[resourcesRepository.getString(SdkR.string.an_param_source_screen)] = sourceScreen
        Analytics.trackEvent(
            resourcesRepository.getString(R.string.an_event_open_issue_profile),
            params
        )
        // After the analytics event, a view event for the publication is also launched to the
        // recommendation engine.
        trackViewEventYusp(publicationId)
    }

    /**
     * The single-issue path passes the real issue id, and the subscription path passes null for
     * it.
     */
    private fun trackBuyInitEventYusp(publicationId: Int, issueId: Int?, productType: Int) {
        CoroutineLauncher.launch(action = {
            recommendationsInteractor.trackBuyInitEvent(publicationId, issueId, productType)
        }, dispatchers = coroutineDispatchers)
    }

    private fun trackOnClickSingleIssueEvents(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        sourceScreen: String
    ) {
        // The buy-init launch starts before either click event is sent.
        trackBuyInitEventYusp(publicationId, issueId, productType)
        val params = SparseArray<String>()
        params.put(R.string.an_param_issue_id, issueId.toString())
        params.put(R.string.an_param_publication_id, publicationId.toString())
        // The buy click goes out holding only the issue and publication ids. The same array then
        // gains the source screen and item type and is sent again as the purchase click.
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_buy, params)
        params.put(SdkR.string.an_param_source_screen, sourceScreen)
        val itemType = resourcesRepository.getString(R.string.an_param_item_type_single_issue)
        params.put(R.string.an_param_item_type, itemType)
        calnovoAnalyticsRepository.trackClick(
            R.string.an_click_issue_purchase, params
        )
    }

    private fun trackOnClickSubscriptionEvents(
        issueId: Int,
        publicationId: Int,
        productType: Int,
        subscriptionDetails: SubscriptionDto?,
        campaignId: String?,
        frequency: String,
        sourceScreen: String
    ) {
        // The subscription path reports buy-init without an issue id, passing only the publication
        // and product type.
        trackBuyInitEventYusp(publicationId, null, productType)
        val trackingParams = SparseArray<String>()
        trackingParams.put(R.string.an_param_issue_id, issueId.toString())
        trackingParams.put(R.string.an_param_publication_id, publicationId.toString())
        trackingParams.put(
            R.string.an_param_item_type,
            resourcesRepository.getString(R.string.an_param_item_type_subscription)
        )

        trackingParams.put(SdkR.string.an_param_source_screen, sourceScreen)
        // A non-empty banner campaignId takes precedence. Only when it is null or empty and
        // details exist are the coupon code and the subscription fields added. For example,
        // campaignId "A" with non-null details yields the banner id and no subscription name,
        // type, frequency or issue count.
        if (!TextUtils.isEmpty(campaignId)) {
            trackingParams.put(SdkR.string.an_param_banner_campaign_id, campaignId)
        } else if (subscriptionDetails != null) {
            // Only the first price entry is checked. Null prices, an empty price list, a missing
            // coupon or an empty campaign code all leave the campaign key out.
            subscriptionDetails.prices?.firstOrNull()?.couponDto?.let { couponDto ->
                if (!TextUtils.isEmpty(couponDto.campaignCode)) {
                    trackingParams.put(
                        SdkR.string.an_param_banner_campaign_id,
                        couponDto.campaignCode
                    )
                }
            }

            trackingParams.put(
                SdkR.string.an_param_subscription_name,
                subscriptionDetails.product.name
            )
            // The product's numeric type is reported by its enum name. For example, type 3 gives
            // "Time" and type 1 gives "SingleIssue".
            trackingParams.put(
                R.string.an_param_subscription_type,
                SubscriptionType.getType(subscriptionDetails.product.type).name
            )
            trackingParams.put(SdkR.string.an_param_renewal_frequency, frequency)
            // A null credits value is reported as "1", and any other value is reported as its own
            // number.
            trackingParams.put(
                SdkR.string.an_param_campaign_num_issues,
                (subscriptionDetails.product.credits ?: 1).toString()
            )
        }
        trackingParams.put(SdkR.string.an_param_source_screen, sourceScreen)
        // The subscribe click is sent first. The same array, plus a promotion type when one is
        // recognised, is then sent as the purchase click, so the purchase event carries every
        // subscribe key.
        calnovoAnalyticsRepository.trackClick(
            R.string.an_click_issue_profile_subscribe,
            trackingParams
        )

        //track click issue purchase
        val promotionType = subscriptionDetails?.promotionType

        // promotionType is null when there are no subscription details. That case, and any
        // promotion type not listed here, adds no promotion key.
        if (promotionType == PromotionType.FreeTrialOffer) {
            trackingParams.put(
                R.string.an_param_promotion_type,
                calnovoAnalyticsRepository.getValue(R.string.an_value_promotion_free_trial)
            )
        } else if (promotionType == PromotionType.SinglePaymentIntroductoryOffer) {
            trackingParams.put(
                R.string.an_param_promotion_type,
                calnovoAnalyticsRepository.getValue(R.string.an_value_promotion_single_payment)
            )
        } else if (promotionType == PromotionType.RecurrentPaymentIntroductoryOffer) {
            trackingParams.put(
                R.string.an_param_promotion_type,
                calnovoAnalyticsRepository.getValue(R.string.an_value_promotion_recurrent_payment)
            )
        }

        calnovoAnalyticsRepository.trackClick(
            R.string.an_click_issue_purchase, trackingParams
        )
    }

    /**
     * publicationId is a string here because openReader converts it before calling.
     */
    private fun trackOpenIssueClickEvent(issueId: Int, publicationId: String, isCheckout: Boolean) {
        val params = SparseArray<String>()
        params.put(R.string.an_param_publication_id, publicationId)
        params.put(R.string.an_param_issue_id, issueId.toString())
        // A checkout open and an entitlement open are told apart only by the access-type value,
        // and the event id is the same for both.
        val accessType = if (isCheckout) {
            calnovoAnalyticsRepository.getValue(R.string.an_value_access_type_checkout)
        } else {
            calnovoAnalyticsRepository.getValue(R.string.an_value_access_type_entitlement)
        }
        params.put(R.string.an_param_access_type, accessType)
        calnovoAnalyticsRepository.trackClick(R.string.an_click_issue_profile_read, params)
    }

    private fun trackReadEventYusp(issueId: Int, publicationId: Int) {
        CoroutineLauncher.launch(action = {
            recommendationsInteractor.trackReadEvent(publicationId, issueId)
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * recId is passed through unchanged. The one caller in this class always passes null.
     */
    private fun trackRecClickEventYusp(scenarioId: String, publicationId: Int, recId: Int?) {
        CoroutineLauncher.launch(action = {
            recommendationsInteractor.trackRecClickEvent(scenarioId, publicationId, recId)
        }, dispatchers = coroutineDispatchers)
    }

    private fun trackViewEventYusp(publicationId: Int) {
        CoroutineLauncher.launch(action = {
            recommendationsInteractor.trackViewEvent(publicationId)
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Labels a subscription product's numeric type for analytics, and only its name is sent.
     */
    enum class SubscriptionType {
        SingleIssue,
        Access,
        Time,
        Count;

        companion object {
            /**
             * Only 2, 3 and 4 map to specific types. Every other value, such as 0, 1 or 7, falls
             * back to SingleIssue instead of failing.
             */
            fun getType(type: Int): SubscriptionType {
                return when (type) {
                    2 -> Count
                    3 -> Time
                    4 -> Access
                    else -> SingleIssue
                }
            }
        }
    }
}
