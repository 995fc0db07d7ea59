/*
 * Robolectric tests of MagazineProfileInteractorImpl, built from the running application's
 * component with a configuration whose sharing and newsstand-hidden flags can be switched per
 * test. JUnit creates a new instance for every test method, so each test gets its own api service
 * and RecordingTracker. setUp feeds in the sample API data, and tearDown closes the tracker.
 * Assertions read started activities, tracked analytics events and recommendation events. The
 * recommendation events arrive later, so the tests poll for them with awaitMain.
 */
package app.magazine

import android.content.Intent
import app.api.repository.NewsstandsApiRepository
import app.core.repository.ConfigurationRepository
import app.database.repository.NewsstandsDatabaseRepository
import app.magazine.profile.interactor.MagazineProfileInteractorImpl
import app.magazine.profile.interactor.MagazineProfileInteractorImpl.SubscriptionType
import app.magazine.profile.interactor.RecommendationsInteractor
import app.magazine.sdk.CalnovoSdkRepository
import app.review.ReviewInteractor
import app.sharing.repository.SharingRepository
import app.testing.RecordingTracker
import app.testing.SAMPLE_API_DATA
import app.testing.awaitMain
import app.testing.useApiData
import com.calnovo.api.webservice.CalnovoApiService
import com.calnovo.api.webservice.model.PromotionType
import com.calnovo.api.webservice.model.request.PurchaseMode
import com.calnovo.api.webservice.model.response.SubscriptionDto
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagazineProfileInteractorImplTest {
    /**
     * Robolectric instantiates the manifest's application class, so this cast reaches the real
     * dependency graph for every part not replaced below.
     */
    private val app = RuntimeEnvironment.getApplication() as CalnovoApplication
    private val component = app.applicationComponent
    /**
     * One instance backs the recommendations interactor and both newsstand repositories, so
     * recommendationEvents collects everything a test's interactors send.
     */
    private val api = CalnovoApiService(app)
    private val tracker = RecordingTracker()

    @Before
    fun setUp() = useApiData(SAMPLE_API_DATA)

    @After
    fun tearDown() = tracker.close()

    private fun interactor(share: Boolean = true, recommendations: Boolean = true, newsstandHidden: Boolean = false):
            MagazineProfileInteractorImpl {
        // Kotlin delegation forwards every other configuration call to the component's real
        // repository. The same object also goes to SharingRepository, so the share flag reaches
        // sharing too.
        val configuration = object : ConfigurationRepository by component.configurationRepository() {
            override fun isShareEnabled() = share
            override fun isNewsstandHidden() = newsstandHidden
        }
        return MagazineProfileInteractorImpl(
            configuration, RecommendationsInteractor(recommendations, api), CalnovoSdkRepository(),
            component.calnovoAnalyticsRepository(), component.resourcesRepository(), SharingRepository(app, configuration),
            NewsstandsDatabaseRepository(api), NewsstandsApiRepository(api), ReviewInteractor(), component.coroutineDispatchers()
        )
    }

    @Test
    fun sharingOffSharesNothing() {
        // nextStartedActivity removes the oldest recorded intent, so the null proves the disabled
        // call started nothing and the next read sees only the enabled share. The shared text is
        // the issue name followed by the publication name in brackets.
        interactor(share = false).shareMagazine(10, "June", 2, "Weekly")
        assertNull(shadowOf(app).nextStartedActivity)
        interactor().shareMagazine(10, "June", 2, "Weekly")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals("June (Weekly)", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun recommendationsOffAndNewsstandHiddenGiveNull() = runBlocking {
        // Turning either switch off yields null, not an empty list. With both on, the ids come
        // from the sample data.
        assertNull(interactor(recommendations = false).getRecommendations(10))
        assertEquals(listOf(20), interactor().getRecommendations(10)!!.map { it.id })
        assertNull(interactor(newsstandHidden = true).getIssueTocInformationList(10))
        assertEquals(listOf(100, 101), interactor().getIssueTocInformationList(10)!!.items.map { it.id })
    }

    @Test
    fun singleIssuePurchaseTracksTheBuyClickThenThePurchaseWithItsType() {
        // The buy click carries only issue_id and publication_id. The purchase event adds
        // source_screen and item_type. The buyInit recommendation event, sent asynchronously, also
        // carries product type 1.
        interactor().trackClickPurchase(10, 2, 1, "Weekly", null, "", PurchaseMode.SINGLE_ISSUE, null, "Profile")
        assertEquals(mapOf("issue_id" to "10", "publication_id" to "2"), tracker.event("ClickIssueProfileBuy"))
        assertEquals(
            mapOf("issue_id" to "10", "publication_id" to "2", "source_screen" to "Profile", "item_type" to "single_issue"),
            tracker.event("ClickIssuePurchase")
        )
        awaitMain { api.recommendationEvents.isNotEmpty() }
        assertEquals("buyInit" to mapOf("publicationId" to "2", "issueId" to "10", "productType" to "1"), api.recommendationEvents[0])
    }

    @Test
    fun subscriptionPurchaseTakesTheBannerIdOverTheCouponAndReportsThePromotion() {
        // A subscription named Yearly with product type 3, the given credit count, one price
        // carrying coupon COUPON, and the given promotion.
        fun dto(credits: Int?, promotion: PromotionType?) = SubscriptionDto(
            SubscriptionDto.ProductDto("Yearly", 3, credits),
            listOf(SubscriptionDto.PriceDto(SubscriptionDto.CouponDto("COUPON"))), promotion
        )
        fun purchase(banner: String?, dto: SubscriptionDto) =
            interactor().trackClickPurchase(10, 2, 2, "Weekly", dto, "yearly", PurchaseMode.SUBSCRIPTION, banner, "Profile")

        // When a banner id is given, the subscribe event holds exactly these five keys: the banner
        // replaces the coupon and no subscription details are added.
        purchase("BANNER", dto(12, null))
        assertEquals(
            mapOf("issue_id" to "10", "publication_id" to "2", "item_type" to "subscription", "source_screen" to "Profile",
                "banner_campaign_id" to "BANNER"),
            tracker.event("ClickIssueProfileSubscribe")
        )
        // Without a banner, the coupon becomes banner_campaign_id and product type 3 is named
        // Time. Null credits report 1 issue. The subscribe event has no promotion_type value; only
        // the purchase event adds it, here as free_trial.
        purchase(null, dto(null, PromotionType.FreeTrialOffer))
        val subscribe = tracker.event("ClickIssueProfileSubscribe")!!
        assertEquals(listOf("COUPON", "Yearly", "Time", "yearly", "1", null), listOf("banner_campaign_id", "subscription_name",
            "subscription_type", "renewal_frequency", "campaign_num_issues", "promotion_type").map { subscribe[it] })
        assertEquals(subscribe + ("promotion_type" to "free_trial"), tracker.event("ClickIssuePurchase"))
        purchase(null, dto(1, PromotionType.SinglePaymentIntroductoryOffer))
        assertEquals("single_payment", tracker.event("ClickIssuePurchase")!!["promotion_type"])
        purchase(null, dto(1, PromotionType.RecurrentPaymentIntroductoryOffer))
        assertEquals("recurrent_payment", tracker.event("ClickIssuePurchase")!!["promotion_type"])
    }

    @Test
    fun subscriptionTypeNamesOnlyTwoThreeAndFour() {
        assertEquals(
            listOf(SubscriptionType.Count, SubscriptionType.Time, SubscriptionType.Access) + List(4) { SubscriptionType.SingleIssue },
            listOf(2, 3, 4, 1, 0, -1, 9).map(SubscriptionType::getType)
        )
    }

    @Test
    fun onlyARecommendedListReportsARecommendationClick() {
        // The lowercase list name sends nothing; only the second call, for publication 3, sends a
        // recClick, and its recId is null. The sleep gives a late event from the first call the
        // chance to appear and fail the exact-list check.
        interactor().trackClickIssueProfileCard(4, 20, 0, "recommended", "Profile", null)
        interactor().trackClickIssueProfileCard(3, 20, 1, "Recommended for you", "Profile", null)
        awaitMain { api.recommendationEvents.isNotEmpty() }
        Thread.sleep(100)
        assertEquals(
            listOf("recClick" to mapOf("scenarioId" to "A_ITEM_YMAL", "publicationId" to "3", "recId" to null)),
            api.recommendationEvents
        )
    }

    @Test
    fun openingTheReaderTellsCheckoutFromEntitlement() = runBlocking {
        // isCheckout alone decides access_type: true sends checkout, false sends entitlement.
        interactor().openReader(10, 2, isCheckout = true)
        assertEquals("checkout", tracker.event("ClickIssueProfileRead")!!["access_type"])
        interactor().openReader(10, 2, isCheckout = false)
        assertEquals("entitlement", tracker.event("ClickIssueProfileRead")!!["access_type"])
    }
}
