/*
 * Handles the library sync screen's actions behind LibrarySyncContract: moving to the library tab,
 * opening Zendesk help, and starting a sync. Help and sync both check connectivity and report an
 * offline state through the view's onNetworkError. Help first fetches device metadata through
 * runTask, and only its success callback opens Zendesk.
 */
package app.profile.preferences

import app.magazine.profile.interactor.SettingsInteractor
import app.profile.view.LibrarySyncContract
import app.profile.view.LibrarySyncView
import app.settings.menu.DeviceMetadata
import app.core.navigation.AppNavigator
import app.common.navigation.ZendeskNavigator
import app.core.coroutines.CoroutineDispatchers
import app.common.presentation.BaseCoroutinePresenter
import com.audiencemedia.app9551.R

class SyncLibraryPresenter(
        private val view: LibrarySyncView,
        private val settingsInteractor: SettingsInteractor,
        private val appNav: AppNavigator,
        private val zendeskNav: ZendeskNavigator,
        private val coroutineDispatchers: CoroutineDispatchers
) : BaseCoroutinePresenter(), LibrarySyncContract {

    override fun goToLibrary() {
        // Passes the library menu item id so the home screen opens with that tab selected.
        appNav.navigateToHomeAndSelectLibraryTab(R.id.menu_location_library)
    }

    override fun goToFaqsAndHelp() {
        // This follows the same steps as the FAQ row in SupportPresenter: it fetches the metadata,
        // checks connectivity, then opens Zendesk help with identical resource arguments.
        runTask(
                task = { settingsInteractor.getDeviceMetadata() },
                onSuccess = { deviceMetadata: DeviceMetadata ->
                    if (settingsInteractor.isConnectedToInternet()) {
                        zendeskNav.navigateToHelp(
                                label = R.string.zendesk_label,
                                url = R.string.zendesk_url,
                                applicationName = R.string.application_name,
                                id = R.string.zendesk_application_id,
                                clientId = R.string.zendesk_oauth_client_id,
                                categoryList = R.array.zendesk_category_list,
                                contactUsPermission = R.bool.zendesk_show_contact_us,
                                deviceMetadata = deviceMetadata
                        )
                    } else {
                        view.onNetworkError()
                    }
                },
                coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun startLibrarySync() {
        // The sync itself is started by the view. When offline, nothing is launched and only the
        // error is shown.
        if (settingsInteractor.isConnectedToInternet()) view.launchSyncService()
        else view.onNetworkError()
    }
}
