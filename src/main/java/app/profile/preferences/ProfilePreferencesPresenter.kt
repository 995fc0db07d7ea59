/*
 * Builds the top-level preferences menu of the profile section as a list of tappable rows,
 * supplied to the shared profile view through BasePresenter's getItems and getScreenId hooks. Each
 * row is created lazily on first use. When tapped, a row records an analytics click and then opens
 * a sub-screen under the common preferences title, choosing the screen by its ProfileScreenTarget.
 * The notifications row is listed only when an email notification flag is set, and it sends guests
 * to sign-in instead of opening its screen.
 */
package app.profile.preferences

import app.magazine.profile.interactor.PreferencesInteractor
import app.magazine.profile.interactor.SettingsInteractor
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import app.profile.common.ActionItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.screen.ProfileScreenTarget
import app.core.navigation.AppNavigator
import app.core.coroutines.CoroutineDispatchers
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository

class ProfilePreferencesPresenter(
    view: ProfileView,
    configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    settingsInteractor: SettingsInteractor,
    private val preferencesInteractor: PreferencesInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    appNavigator: AppNavigator,
    coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(
    view,
    appNavigator,
    configurationRepository,
    settingsInteractor,
    calnovoAnalyticsRepository,
    coroutineDispatchers
) {

    /**
     * Analytics string resource id returned by getScreenId; it is the id itself, not the resolved
     * text.
     */
    private val screenId = R.string.an_preferences

    /**
     * Built on first access, so the title string is resolved then and kept for the presenter's
     * lifetime. Tapping logs the library click, then opens LIBRARY_STORAGE under the shared
     * preferences title.
     */
    private val libraryStorageItem: ProfileItem by lazy {
        ActionItem(
            title = resourcesRepository.getString(R.string.profile_preferences_library),
            action = {
                trackClick(R.string.an_click_library_preferences)
                navigateToScreen(
                    resourcesRepository.getString(R.string.profile_preferences),
                    ProfileScreenTarget.LIBRARY_STORAGE
                )
            }
        )
    }

    /**
     * Same pattern as the library row, with its own click id and the DOWNLOAD_OPTIONS target.
     */
    private val downloadOptionsItem: ProfileItem by lazy {
        ActionItem(
            title = resourcesRepository.getString(R.string.profile_preferences_download),
            action = {
                trackClick(R.string.an_click_download_preferences)
                navigateToScreen(
                    resourcesRepository.getString(R.string.profile_preferences),
                    ProfileScreenTarget.DOWNLOAD_OPTIONS
                )
            }
        )
    }

    /**
     * Same pattern again, with the reader click id and the READER target.
     */
    private val readerItem: ProfileItem by lazy {
        ActionItem(
            title = resourcesRepository.getString(R.string.profile_preferences_reader),
            action = {
                trackClick(R.string.an_click_reader_preferences)
                navigateToScreen(
                    resourcesRepository.getString(R.string.profile_preferences),
                    ProfileScreenTarget.READER
                )
            }
        )
    }

    /**
     * Login state is read when the row is tapped, not when it is built. A user who signs in after
     * the list appears therefore gets the notifications screen on the next tap without the item
     * being recreated.
     */
    private val notificationsItem: ProfileItem by lazy {
        ActionItem(
            title = resourcesRepository.getString(R.string.profile_preferences_notifications),
            action = {
                if (preferencesInteractor.isUserLogged) {
                    // The click is tracked only on this branch; guests sent to sign-in produce no
                    // analytics click from this row.
                    trackClick(R.string.an_click_notification_preferences)
                    navigateToScreen(
                        resourcesRepository.getString(R.string.profile_preferences),
                        ProfileScreenTarget.NOTIFICATIONS
                    )
                } else {
                    // Guests have to sign in before opening the notification settings
                    appNavigator.navigateToSignInForResult(
                        activityTitle = resourcesRepository.getString(R.string.start_reading),
                        postPaymentScreen = resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings),
                        requestCode = AppNavigator.SIGN_IN_REQUEST_CODE
                    )
                }
            }
        )
    }

    /**
     * Returns a four-entry list in display order. The email flags are read on every call, so the
     * last entry switches between notificationsItem and null as they change, while the lazy row
     * instances are reused. For example, delivery off and marketing on gives the notifications
     * row, and both off puts null in the last slot.
     */
    override suspend fun getItems() =
        listOf(
            libraryStorageItem,
            downloadOptionsItem,
            readerItem,
            if (preferencesInteractor.hasDeliveryEmailNotification || preferencesInteractor.hasMarketingEmailNotification) notificationsItem else null
        )

    override fun getScreenId() = screenId

}
