/*
 * Robolectric tests of the profile screens, which take one of two paths. Some open ProfileActivity
 * at a target and read the rendered rows. Others build a presenter by hand from Setup, whose
 * collaborators all share one Res so that chosen resource values drive the configuration rules,
 * and then compare item titles. Screens that start other screens are checked through the queued
 * intents, and asynchronous work is polled with awaitMain. The remaining tests cover sign-out, the
 * contact-us fallbacks, library sync and the settings tab.
 */
package app.profile.preferences

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.navigation.ZendeskNavigatorImpl
import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigatorImpl
import app.core.repository.ConfigurationRepositoryImpl
import app.core.repository.ResourcesRepository
import app.core.repository.ResourcesRepositoryImpl
import app.core.session.UserSession
import app.magazine.profile.interactor.AuthenticationTrackingInteractor
import app.magazine.profile.interactor.PreferencesInteractor
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ActionItem
import app.profile.common.AppVersionItem
import app.profile.common.DropdownItem
import app.profile.common.ProfileItem
import app.profile.common.screen.ProfileScreenTarget
import app.testing.RecordingTracker
import app.testing.awaitMain
import app.testing.useApiData
import app.testing.useApiDataFile
import com.audiencemedia.app9551.R
import com.calnovo.analytics.data.repository.CalnovoAnalyticsRepositoryImpl
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import com.calnovo.baseapplication.common.presentation.profile.model.mapping.DeviceMetadataMapper
import com.calnovo.baseapplication.common.presentation.profile.service.LibrarySyncService
import com.calnovo.baseapplication.common.presentation.profile.view.activity.PaymentSummaryActivity
import com.calnovo.baseapplication.common.presentation.profile.view.activity.ProfileActivity
import com.calnovo.baseapplication.common.presentation.profile.view.activity.SyncLibraryActivity
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import com.calnovo.sdk.CalnovoPro
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication() as CalnovoApplication

    private fun open(target: ProfileScreenTarget) =
        Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app, "Title", target)).setup().get()

    /**
     * The container's direct children in display order, so index 0 is the top row.
     */
    private fun Activity.rows(): List<View> = findViewById<LinearLayout>(R.id.profile_items).let { l -> (0 until l.childCount).map(l::getChildAt) }

    /**
     * Removes and returns the oldest intent this activity started, or null when none is queued, so
     * each call sees a new one.
     */
    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    private fun Activity.snackbarText() = findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * A null item, or any row type other than these two, maps to null; that is what the null
     * entries in the expected lists stand for.
     */
    private fun titles(items: List<ProfileItem?>) = items.map { (it as? ActionItem)?.title ?: (it as? AppVersionItem)?.title }

    /** Resources with some values replaced, for the rules that configuration drives. */
    private class Res(private val base: ResourcesRepository, private val values: Map<Int, Any>) : ResourcesRepository by base {
        /**
         * An override wins only when its id is in values; otherwise the call falls back to base. A
         * value of the wrong type for the getter, such as a Boolean read with getString, throws
         * ClassCastException.
         */
        override fun getString(id: Int) = values[id] as String? ?: base.getString(id)
        override fun getBoolean(id: Int) = values[id] as Boolean? ?: base.getBoolean(id)
        @Suppress("UNCHECKED_CAST")
        override fun getStringArray(id: Int) = values[id] as List<String>? ?: base.getStringArray(id)
    }

    /** A screen to navigate from and the real collaborators on [overrides]. */
    private inner class Setup(vararg overrides: Pair<Int, Any>) {
        /**
         * Opened only to give the navigators, dialogs and presenters a live activity; its own rows
         * are never read.
         */
        val activity = open(ProfileScreenTarget.USER_ID)
        /**
         * For a repeated id, toMap keeps the last pair.
         */
        val res = Res(ResourcesRepositoryImpl(app), overrides.toMap())
        /**
         * Configuration, settings, preferences, analytics and navigation all read through res, so
         * one override reaches every rule that consults it.
         */
        val config = ConfigurationRepositoryImpl(res)
        val session = UserSession(app)
        val settings = SettingsInteractor(app, res, session)
        val preferences = PreferencesInteractor(app, res, session)
        val analytics = CalnovoAnalyticsRepositoryImpl(res)
        val nav = AppNavigatorImpl(activity, res)
        val dispatchers = CoroutineDispatchers()
        /**
         * getItems suspends, so runBlocking waits for the finished list.
         */
        fun items(presenter: BasePresenter) = runBlocking { presenter.getItems() }
        fun about() = AboutPresenter(activity, config, res, analytics, settings, AuthenticationTrackingInteractor(analytics), nav, dispatchers)
        fun support() = SupportPresenter(activity, config, res, settings, ZendeskNavigatorImpl(activity, res), analytics, DeviceMetadataMapper(), nav, dispatchers)
    }

    @Test
    fun aboutScreenListsItsRowsAndTheEleventhVersionTapTogglesTestMode() = RecordingTracker().use { tracker ->
        val activity = open(ProfileScreenTarget.ABOUT)
        awaitMain { activity.rows().isNotEmpty() }
        val rows = activity.rows()
        assertEquals(listOf("Terms of service", "Privacy policy", "Third-party libraries", "Version 1.47.4"),
            rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf("About"), tracker.screens.last())
        val settings = app.applicationComponent.settingsInteractor()
        // The switch is read from the application component's settings interactor, which is the
        // one the screen changes. Ten taps on the version row leave test mode off; the eleventh
        // turns it on and changes the row's subtitle.
        repeat(10) { rows.last().performClick() }
        assertFalse(settings.isTestModeEnabled())
        rows.last().performClick()
        assertTrue(settings.isTestModeEnabled())
        assertEquals("Test mode enabled", rows.last().findViewById<TextView>(R.id.subtitle).text.toString())
        rows[1].performClick()
        assertEquals("https://magazine.example/privacy", activity.started()!!.dataString)
    }

    @Test
    fun aboutRowsFollowCustomUrlsCcpaAndDoNotSell() {
        // A custom privacy URL plus CCPA and do-not-sell URLs drops the Terms row and adds two
        // rows before the version. A custom terms URL alone drops the Privacy row instead.
        val custom = Setup(R.string.custom_privacy_policy_url to "https://custom.example/privacy",
            R.string.ccpa_url to "https://custom.example/ccpa", R.string.do_not_sell_data_url to "https://custom.example/dns")
        assertEquals(listOf("Privacy policy", "Third-party libraries", "California privacy rights", "Do not sell my data", "Version 1.47.4"),
            titles(custom.items(custom.about())))
        val terms = Setup(R.string.custom_terms_of_service_url to "https://custom.example/terms")
        assertEquals(listOf("Terms of service", "Third-party libraries", "Version 1.47.4"), titles(terms.items(terms.about())))
    }

    @Test
    fun accountRowsFollowTheSocialAccountAndTheChangePasswordFlag() {
        fun account(s: Setup) = AccountPresenter(s.activity, s.config, s.res, s.settings, app.applicationComponent.userProfileInteractor(), s.analytics, s.nav, s.dispatchers)
        // An e-mail account shows its address as the first title and offers Change password. A
        // social account with allow_change_password off keeps User ID and Sign out, and its first
        // and third rows carry no action title.
        val email = Setup().apply { session.save("reader@example.com", socialAccount = false) }
        assertEquals(listOf("reader@example.com", "User ID", "Change password", "Sign out"), titles(email.items(account(email))))
        val social = Setup(R.bool.allow_change_password to false).apply { session.save("reader@example.com", socialAccount = true) }
        assertEquals(listOf(null, "User ID", null, "Sign out"), titles(social.items(account(social))))
    }

    @Test
    fun signOutAsksFirstThenClearsTheSessionAndGoesHome() = RecordingTracker().use { tracker ->
        val session = app.applicationComponent.userSession().apply { save("reader@example.com", false) }
        val activity = open(ProfileScreenTarget.ACCOUNT)
        awaitMain { activity.rows().size == 4 }
        // The tap only records ClickSignOut and asks for confirmation. After the positive button,
        // home starts with FLAG_ACTIVITY_CLEAR_TASK, the session is cleared, the library sync
        // service is stopped and the screen finishes.
        activity.rows().last().performClick()
        assertTrue(tracker.event("ClickSignOut") != null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Sign-out completes asynchronously, so the home intent is captured once it is queued.
        var home: Intent? = null
        awaitMain { activity.started()?.also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(session.isSignedIn)
        assertEquals(LibrarySyncService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun preferencesMenuShowsNotificationsWhenAnyNotificationExistsAndGuestsSignInFirst() {
        fun menu(s: Setup) = ProfilePreferencesPresenter(s.activity, s.config, s.res, s.settings, s.preferences, s.analytics, s.nav, s.dispatchers)
        // With both notification flags off, the last row has no action title; either flag on makes
        // it Notifications. Invoked here, where no session was saved, it starts AuthActivity for a
        // result with code 1009.
        val none = Setup(R.bool.has_delivery_email_notification to false, R.bool.has_marketing_email_notification to false)
        assertEquals(listOf("Library storage", "Download options", "Reader", null), titles(none.items(menu(none))))
        val marketing = Setup(R.bool.has_delivery_email_notification to false, R.bool.has_marketing_email_notification to true)
        val notifications = marketing.items(menu(marketing)).last() as ActionItem
        assertEquals("Notifications", notifications.title)
        notifications.action!!()
        val signIn = shadowOf(marketing.activity).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, signIn.intent.component!!.className)
        assertEquals(1009, signIn.requestCode)
    }

    @Test
    fun readerPreferencesOfferOnlyPdfAndTextModesInTheirOrder() {
        // From the three configured modes the dropdown offers only two entries: Text view with
        // value 1, then Page view with value 0.
        val s = Setup(R.array.reading_modes to listOf("html", "epub", "pdf"))
        val presenter = ReaderPreferencesPresenter(s.activity, s.res, s.config, s.settings, s.analytics, s.nav, s.preferences, s.dispatchers)
        val dropdown = s.items(presenter).last() as DropdownItem
        assertEquals(listOf("Text view" to 1, "Page view" to 0), dropdown.items.map { it.name to it.value })
    }

    @Test
    fun supportContactUsGoesToZendeskThenTheContactUrlThenEmail() = RecordingTracker().use { tracker ->
        fun contactUs(s: Setup): Intent? {
            (s.items(s.support())[3] as ActionItem).action!!()
            // Index 3 of the support items is Contact us. The wait ends on either a started intent
            // or a snackbar, so an offline attempt also returns, with null.
            var started: Intent? = null
            awaitMain { s.activity.started()?.also { started = it } != null || s.activity.snackbarText() != null }
            return started
        }
        val zendesk = Setup(R.bool.zendesk_show_contact_us to true)
        assertEquals("https://help.magazine.example/hc/requests/new", contactUs(zendesk)!!.dataString)
        val offline = Setup(R.bool.zendesk_show_contact_us to true)
        // With no active network, the show-contact-us flag yields a snackbar and no intent.
        // Connectivity stays off for the rest of the test, yet the URL and e-mail paths below
        // still start their intents.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(contactUs(offline))
        assertEquals("No internet connection", offline.activity.snackbarText())
        val url = Setup(R.string.contact_us_url to "https://magazine.example/contact")
        // The contact URL gets app_name and app_version parameters. Everything from the first &os_
        // onward is cut off before comparing, so the OS parameters go unchecked.
        assertEquals("https://magazine.example/contact?app_name=Magazine&app_version=1.47.4", contactUs(url)!!.dataString!!.substringBefore("&os_"))
        assertTrue(tracker.event("ClickContactUs") != null)
        // With default resources, contact falls back to an e-mail chooser whose subject and body
        // carry the app details.
        val email = contactUs(Setup())!!
        assertEquals(Intent.ACTION_CHOOSER, email.action)
        val mail = email.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Magazine: contact us", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("app_version: 1.47.4"))
    }

    @Test
    fun syncShowsTheNetworkErrorOfflineAndDownloadsTheLibraryOnline() {
        useApiData("""{"library": [1, 2], "issues": [{"id": 1, "publicationId": 9, "name": "One", "publicationName": "P"},
            {"id": 2, "publicationId": 9, "name": "Two", "publicationName": "P"}]}""")
        // Issue 2 is downloaded up front, so only issue 1 starts out not downloaded.
        val library = CalnovoPro.sdk().library.apply { download(2) }
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        // Kept so that connectivity can be restored after the offline attempt.
        @Suppress("DEPRECATION") val online = connectivityManager.activeNetworkInfo
        val connectivity = shadowOf(connectivityManager)
        connectivity.setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SyncLibraryActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.progress_button).performClick()
        awaitMain { activity.snackbarText() != null }
        assertNull(shadowOf(app).nextStartedService)
        connectivity.setActiveNetworkInfo(online)
        activity.findViewById<View>(R.id.progress_button).performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(LibrarySyncService::class.java.name, started.component!!.className)
        // Builds the service from the captured start intent, runs one start command and waits
        // until it stops itself, so the library is read only after the sync ends.
        fun sync() = Robolectric.buildService(LibrarySyncService::class.java, started).create().startCommand(0, 1).get()
            .also { service -> awaitMain { shadowOf(service).isStoppedBySelf } }
        // Pointing at a missing copy of the current data file makes the first sync fail. Issue 1
        // stays undownloaded even after the real file is restored, until the second sync runs.
        val data = app.getSharedPreferences("calnovo_api", 0).getString("data_file", null)!!
        useApiDataFile("$data.missing")
        sync()
        useApiDataFile(data)
        assertEquals(listOf(false, true), library.getIssues().map { it.isDownloaded })
        sync()
        assertEquals(listOf(true, true), library.getIssues().map { it.isDownloaded })
        // After syncing, the same button opens home on the library tab.
        activity.findViewById<View>(R.id.progress_button).performClick()
        assertEquals(R.id.menu_location_library, activity.started()!!.getIntExtra("TAB_MENU_ID_EXTRA", 0))
    }

    @Test
    fun settingsMenuOpensThePaymentSummaryAndContactUsThroughTheSupportRow() {
        val intent = Intent(app, HomeActivity::class.java).putExtra("TAB_MENU_ID_EXTRA", R.id.menu_settings)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        home.window.decorView.rowWithText("Payment information").performClick()
        val started = home.started()!!
        assertEquals(PaymentSummaryActivity::class.java.name, started.component!!.className)
        // The payment summary is told it was opened from Settings.
        assertEquals("Settings", started.getStringExtra("EXTRA_PARAM_PAYMENT_SOURCE_SCREEN"))
        home.window.decorView.rowWithText("Contact us").performClick()
        var contact: Intent? = null
        awaitMain { home.started()?.also { contact = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, contact!!.action)
    }

    /**
     * findViewsWithText matches, without regard to case, any view whose text contains the string,
     * and single() fails unless exactly one view matches. The row is taken as the text view's
     * great-grandparent, so a change to the row layout's nesting breaks this.
     */
    private fun View.rowWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().let { it.parent.parent.parent as View }
}
