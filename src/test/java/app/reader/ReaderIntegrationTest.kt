/*
 * Checks, under Robolectric, how the application sets up the reading SDK at start-up and how the
 * reader's callbacks lead back into the app. Each test either reads the SDK singleton's
 * configuration or calls one of its listeners with a fixed article from issue 10 of publication 2.
 * It then checks the activity the shadow application recorded as started and the last matching
 * event caught by a RecordingTracker. The tracker joins Analytics when the test instance is built,
 * and tearDown removes it, so events never carry over between tests.
 */
package app.reader

import analytics.tracking.backend.LogAnalyticsTracker
import android.content.Intent
import app.common.data.reader.repository.ReaderConfigurationRepository
import app.common.domain.sharing.SharingRepositoryInteractor
import app.core.repository.ConfigurationRepository
import app.magazine.presentation.model.IssueListItem
import app.reader.integration.ReaderManager
import app.sharing.repository.SharingRepository
import app.testing.RecordingTracker
import app.testing.SAMPLE_API_DATA
import app.testing.awaitMain
import app.testing.useApiData
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import com.calnovo.baseapplication.common.presentation.issue.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoEngine.DownloadState
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences.IssueViewIdentifier
import com.calnovo.sdk.domain.model.external.ArticleInformation
import com.calnovo.sdk.domain.model.external.PreviewArticleInformation
import core.data.repository.user.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReaderIntegrationTest {
    /**
     * The cast needs the manifest's application class; the sharing test reads its
     * applicationComponent.
     */
    private val app = RuntimeEnvironment.getApplication() as CalnovoApplication
    private val sdk = CalnovoPro.sdk()
    private val tracker = RecordingTracker()
    /**
     * The ids and names given here reappear in cta's expected parameters. isFeaturedArticle is
     * what makes the conversion-box events report featured_article as true.
     */
    private val article = ArticleInformation(100, 10, 2, "First story", "Weekly", isFeaturedArticle = true)

    @After
    fun tearDown() = tracker.close()

    /**
     * Expected parameters of a reader ClickCTA event for this article. Only the destination screen
     * and the two flags vary; for example, the paywall button gives paywall true and featured
     * false.
     */
    private fun cta(destination: String, paywall: String, featured: String) = mapOf(
        "publication_id" to "2", "issue_id" to "10", "article_id" to "100", "article_name" to "First story",
        "publication_name" to "Weekly", "source_screen" to "Article reader", "dest_screen" to destination,
        "paywall" to paywall, "featured_article" to featured
    )

    /**
     * Takes the next intent the app started, so each click must be read by exactly one call. It
     * fails if nothing was started. The intent must target the issue profile in a new task, which
     * Android requires when an activity is started from the application context the listeners are
     * given.
     */
    private fun startedProfile(): Intent = shadowOf(app).nextStartedActivity.also {
        assertEquals(MagazineProfileActivity::class.java.name, it.component!!.className)
        // The profile receives only the issue and publication ids; the item's other three fields
        // stay null.
        assertEquals(IssueListItem(10, 2, null, null, null), it.getSerializableExtra("EXTRA_ISSUE_VIEW"))
        assertTrue(it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun startUpGivesTheReaderItsConfigurationIntentsAndThankYouAction() {
        // The sample library holds only issue 10, which the archive step at the end relies on.
        useApiData(SAMPLE_API_DATA)
        assertEquals(CalnovoApiConfiguration("client-id-placeholder", "client-secret-placeholder", 1, 1, 1, "api.magazine.example"),
            sdk.apiConfiguration)
        assertEquals(listOf("pdf", "html"), sdk.configuration.readingModes)
        assertTrue(sdk.configuration.trackers.single() is LogAnalyticsTracker)
        val home = HomeActivity::class.java.name
        // Every download-state notification opens HomeActivity except the paused-on-mobile-data
        // one, which opens the issue profile.
        assertEquals(
            mapOf(DownloadState.COMPLETED to home, DownloadState.ERROR to home, DownloadState.PROGRESS to home,
                DownloadState.PAUSED_NO_INTERNET to home, DownloadState.PAUSED_MOBILE_DATA to MagazineProfileActivity::class.java.name),
            sdk.engine.pendingIntents.mapValues { it.value.component!!.className }
        )
        // At least one intent carries the read tab's menu id and at least one carries none, which
        // shows up as getIntExtra's default -1; the set does not say which.
        assertEquals(setOf(R.id.menu_read, -1), sdk.engine.pendingIntents.values.map { it.getIntExtra("TAB_MENU_ID_EXTRA", -1) }.toSet())
        val thankYou = sdk.preferences.thankYouForReadingButton!!
        assertEquals(R.string.archive_this_issue to R.string.archived_successfully, thankYou.labelResId to thankYou.confirmationResId)
        // Clicking the thank-you button for issue 10 archives it, so the single library issue must
        // end up archived.
        thankYou.listener.onThankYouForReadingClicked(IssueViewIdentifier(10, 2))
        assertTrue(sdk.library.getIssues().single().isArchived)
    }

    @Test
    fun conversionBoxClickOpensTheProfileWhichOpensTheReaderOnlyWhenAsked() {
        // Without openReader, the profile intent must not carry EXTRA_OPEN_READER at all, and the
        // CTA names the profile as its destination.
        sdk.configuration.conversionBoxListener!!.onConversionBoxClicked(app, article, openReader = false)
        assertFalse(startedProfile().hasExtra("EXTRA_OPEN_READER"))
        assertEquals(cta("Issue profile", paywall = "false", featured = "true"), tracker.event("ClickCTA"))

        sdk.configuration.conversionBoxListener.onConversionBoxClicked(app, article, openReader = true)
        val intent = startedProfile()
        assertTrue(intent.getBooleanExtra("EXTRA_OPEN_READER", false))
        assertEquals(cta("Issue reader", paywall = "false", featured = "true"), tracker.event("ClickCTA"))
        // Building the profile from the intent that asked for the reader must open issue 10 in the
        // SDK. The open happens only after work comes back through the main looper, hence
        // awaitMain.
        Robolectric.buildActivity(MagazineProfileActivity::class.java, intent).setup()
        awaitMain { sdk.openedIssues == listOf(10) }
        // The profile's own event passes on the source screen but reports an empty publication
        // name, unlike the CTA event.
        assertEquals(
            mapOf("publication_id" to "2", "publication_name" to "", "issue_id" to "10", "source_screen" to "Article reader"),
            tracker.event("OpenIssueProfile")
        )
    }

    @Test
    fun paywallClickOpensTheProfileAndTracksAPaywallCta() {
        // The preview info has no featured flag; the CTA reports paywall true and featured false.
        sdk.configuration.paywallConversionButtonListener!!
            .onPaywallConversionButtonClicked(app, PreviewArticleInformation(100, 10, 2, "First story", "Weekly"))
        assertFalse(startedProfile().hasExtra("EXTRA_OPEN_READER"))
        assertEquals(cta("Issue profile", paywall = "true", featured = "false"), tracker.event("ClickCTA"))
    }

    @Test
    fun shareListenerFollowsTheSharingSettings() {
        val component = app.applicationComponent
        val sharing = SharingRepository(app, component.configurationRepository())
        // Builds a ReaderManager whose configuration repository delegates everything to the real
        // one except the two sharing settings. That lets one real SharingRepository be compared by
        // identity with the listener the reader configuration picks.
        fun listener(enabled: Boolean, domain: String) = ReaderManager(
            app, UserRepository(component.resourcesRepository()), ReaderConfigurationRepository(component.resourcesRepository()),
            object : ConfigurationRepository by component.configurationRepository() {
                override val isSharingEnabled = enabled
                override val shareLinkDomain = domain
            },
            component.resourcesRepository(), SharingRepositoryInteractor(sharing)
        ).readerConfiguration.build().shareArticleListener

        // Sharing on with a link domain picks the article listener; sharing on with no domain
        // picks the default listener; sharing off gives no listener.
        assertSame(sharing.articleSharingListener, listener(true, "share.example"))
        assertSame(sharing.defaultSharingListener, listener(true, ""))
        assertNull(listener(false, "share.example"))
    }
}
