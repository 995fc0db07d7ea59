package app.reader.integration

import analytics.tracking.core.Analytics
import analytics.tracking.core.tracker.AnalyticsTracker
import android.content.Intent
import app.common.data.reader.repository.ReaderConfigurationRepository
import app.common.domain.sharing.SharingRepositoryInteractor
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.magazine.presentation.model.IssueListItem
import app.reader.domain.interactor.ReaderManagerInteractor
import com.audiencemedia.app9551.R
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import com.calnovo.baseapplication.common.presentation.issue.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import core.data.repository.user.UserRepository
import share.listener.ShareArticleListener
import util.security.crypto.decrypt

/**
 * Responsible to Handle the reader integration and provide method for
 * interact with the reader and configured all their needs
 */
class ReaderManager(
    internal val application: CalnovoApplication,
    private val userManagerRepository: UserRepository,
    internal val readerConfigurationRepository: ReaderConfigurationRepository,
    internal val configurationRepository: ConfigurationRepository,
    internal val resourcesRepository: ResourcesRepository,
    private val sharingRepositoryInteractor: SharingRepositoryInteractor,
    private val firebaseNaturalLanguage: FirebaseNaturalLanguage? = null
) : ReaderManagerInteractor {

    /**
     * Reader configuration object created using the builder
     */
    val readerConfiguration: CalnovoConfiguration.Builder by lazy(ReaderConfigurationInitializer(this))

    /**
     * A getter, so each read builds a new Intent. The tab extra makes HomeActivity open on the
     * SDK's read menu item.
     */
    private val libraryIntent: Intent
        get() {
            val activityIntent = Intent(application, HomeActivity::class.java)
            activityIntent.putExtra("TAB_MENU_ID_EXTRA", com.calnovo.sdk.R.id.menu_read)
            return activityIntent
        }

    /**
     * Also rebuilt on every read. It carries no extras, so no issue identifier travels with it.
     */
    private val profileIntent: Intent
        get() = Intent(application, MagazineProfileActivity::class.java)

    internal val shareArticleListener: ShareArticleListener?
        get() = when {
            // Branch order matters. A non-empty share domain gives the article sharing listener
            // only when hasBranchIo() is false. A non-empty domain with hasBranchIo() true falls
            // through to null.
            configurationRepository.isSharingEnabled && configurationRepository.isArticleSharingEnabled &&
                    configurationRepository.shareLinkDomain.isNotEmpty()
                    && !configurationRepository.hasBranchIo() -> sharingRepositoryInteractor.getSharingRepository()
                .articleSharingListener
            // Reached only when the first branch failed. Sharing with an empty domain uses the
            // default listener. Sharing disabled at either flag gives null.
            configurationRepository.isSharingEnabled && configurationRepository.isArticleSharingEnabled &&
                    configurationRepository.shareLinkDomain.isEmpty() ->
                sharingRepositoryInteractor.getSharingRepository().defaultSharingListener
            else -> null
        }

    /**
     * The calnovo api configuration object for initialize the magazine library.
     */
    private val calnovoAPIConfiguration: CalnovoApiConfiguration
        get() = CalnovoApiConfiguration(
            decrypt(resourcesRepository.getString(R.string.zenith_client_id)),
            decrypt(resourcesRepository.getString(R.string.zenith_client_secret)),
            userManagerRepository.getNewsstandId(),
            resourcesRepository.getInt(R.integer.zenith_application_id),
            resourcesRepository.getInt(R.integer.zenith_project_id),
            resourcesRepository.getString(R.string.zenith_host)
        )

    /**
     * Starts the activity from the application context, not from an Activity.
     */
    internal fun startMagazineProfileFromConvertBox(issueId: Int, publicationId: Int, openReader: Boolean) {
        val intent = Intent(application, MagazineProfileActivity::class.java)
        // Only the issue and publication ids are known here, so the other IssueListItem fields
        // stay null.
        intent.putExtra("EXTRA_ISSUE_VIEW",
            IssueListItem(issueId, publicationId, null, null, null))
        // When openReader is false the extra is left out, not set to false.
        if (openReader) {
            intent.putExtra("EXTRA_OPEN_READER", true)
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    /**
     * Trigger an analytic tag when user clicks on the Call to action from the article reader
     *
     * @param publicationId publicationId of the article selected
     * @param issueId IssueId of the article selected
     * @param articleId articleId of the article selected
     * @param articleName ArticleName of the article selected
     * @param publicationName PublicationName of the article selected
     * @param sourceScreen SourceScreen from where the call to action was launched
     * @param openReader Destination screen (true open to: issue reader / false open to: issue profile)
     * @param paywall Feature not available when click from article reader
     * @param featuredArticle FeaturedArticle of the article selected
     */
    @Suppress("LongParameterList")
    internal fun trackClickCTAArticleReader(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        articleName: String?,
        publicationName: String?,
        sourceScreen: String?,
        openReader: Boolean,
        paywall: Boolean,
        featuredArticle: Boolean
    ) {
        // Values are nullable because article name, publication name and source screen may be
        // null. HashMap keeps null values.
        val series: MutableMap<String, String?> = HashMap()
        series[resourcesRepository.getString(R.string.an_param_publication_id)] = publicationId.toString()
        series[resourcesRepository.getString(R.string.an_param_issue_id)] = issueId.toString()
        series[resourcesRepository.getString(R.string.an_param_article_id)] = articleId.toString()
        series[resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_article_name)] = articleName
        series[resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_publication_name)] = publicationName
        series[resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_source_screen)] = sourceScreen
        if (openReader) {
            // The destination screen is the reader when openReader is true, otherwise the issue
            // profile.
            series[resourcesRepository.getString(R.string.an_param_dest_screen)] =
                resourcesRepository.getString(R.string.an_screen_issue_reader)
        } else {
            series[resourcesRepository.getString(R.string.an_param_dest_screen)] =
                resourcesRepository.getString(R.string.an_screen_issue_profile)
        }
        // Booleans are sent as the strings "true" or "false".
        series[resourcesRepository.getString(R.string.an_param_paywall)] = paywall.toString()
        series[resourcesRepository.getString(R.string.an_param_featured_article)] = featuredArticle.toString()
        Analytics.trackEvent(resourcesRepository.getString(R.string.an_click_cta), series)
    }

    override fun addAnalyticTracker(tracker: AnalyticsTracker) {
        // Reading readerConfiguration here runs the lazy ReaderConfigurationInitializer if it has
        // not run yet. A tracker added after initializeReader reaches the builder only after
        // build() has already been called.
        readerConfiguration.addTracker(tracker)
    }

    /**
     * Initialize the reader using the builder of the configuration
     */
    override fun initializeReader() {
        // The engine setup below goes through CalnovoPro.sdk(), so this initialize call comes first.
        CalnovoPro.initialize(
            application, calnovoAPIConfiguration, readerConfiguration.build(),
            firebaseNaturalLanguage
        )
        // Each libraryIntent or profileIntent read creates a separate Intent.
        // Paused-on-mobile-data leads to the issue profile; every other download state leads to
        // the library read tab.
        CalnovoPro.sdk().engine.setDownloadCompletedPendingIntent(libraryIntent)
        CalnovoPro.sdk().engine.setDownloadErrorPendingIntent(libraryIntent)
        CalnovoPro.sdk().engine.setDownloadProgressPendingIntent(libraryIntent)
        CalnovoPro.sdk().engine.setDownloadPausedMobileDataPendingIntent(profileIntent)
        CalnovoPro.sdk().engine.setDownloadPausedNoInternetPendingIntent(libraryIntent)
    }

    /**
     * The lambda is wrapped in ThankYouCallback. The two string resources are the button label and
     * the confirmation message.
     */
    override fun setThankYouCallbackAction(action: (issueViewIdentifier: CalnovoProPreferences.IssueViewIdentifier) -> Unit) {
        CalnovoPro.sdk().preferences.setThankYouForReadingButtonAction(
            R.string.archive_this_issue, ThankYouCallback(action),
            R.string.archived_successfully
        )
    }
}
