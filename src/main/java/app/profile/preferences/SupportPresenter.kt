/*
 * Builds the support screen's rows and defines what each one does when tapped: open an in-app
 * guide, open Zendesk help, open an optional external link, or start a contact flow. It overrides
 * getScreenId and getItems from BasePresenter. Each row is an ActionItem held in a lazy property,
 * so its title and the external-link condition are read once, when the property is first accessed.
 * The FAQ and contact rows both fetch device metadata through runTask and act only in its
 * onSuccess callback, which receives that metadata. Connectivity is checked inside that callback,
 * before any Zendesk screen opens.
 */
package app.profile.preferences

import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ActionItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.screen.ProfileScreenTarget
import app.settings.menu.DeviceMetadata
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.core.navigation.AppNavigator
import app.common.navigation.ZendeskNavigator
import app.core.coroutines.CoroutineDispatchers
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.profile.model.mapping.DeviceMetadataMapper

class SupportPresenter(
        view: ProfileView,
        private val configurationRepository: ConfigurationRepository,
        private val resourcesRepository: ResourcesRepository,
        private val settingsInteractor: SettingsInteractor,
        private val zendeskNav: ZendeskNavigator,
        calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
        private val deviceMetadataMapper: DeviceMetadataMapper,
        appNavigator: AppNavigator,
        coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {

        /**
         * A string resource id serves as this screen's identifier; it is a reference number, not
         * display text.
         */
        override fun getScreenId(): Int = R.string.an_screen_support

        /**
         * The order here sets the order of the rows. externalLinkItem is null when the external
         * URL feature is off, which is why the element type is nullable and the list can hold a
         * null entry.
         */
        override suspend fun getItems(): List<ProfileItem?> = listOf(
                howToNavigateItem,
                faqsItem,
                externalLinkItem,
                contactUsItem,
        )

        /**
         * The same title string is read twice: once for the row label, and again on each tap as
         * the title handed to navigateToScreen along with the HOW_TO_NAVIGATE target.
         */
        private val howToNavigateItem: ProfileItem by lazy {
                ActionItem(
                        resourcesRepository.getString(R.string.profile_support_howtonavigate),
                        action = {
                                navigateToScreen(
                                        resourcesRepository.getString(R.string.profile_support_howtonavigate),
                                        ProfileScreenTarget.HOW_TO_NAVIGATE)
                        }
                )
        }

        /**
         * The metadata fetch runs before the network check, so an offline tap still runs
         * getDeviceMetadata and shows the network error only afterwards.
         */
        private val faqsItem: ProfileItem by lazy {
                ActionItem(
                        resourcesRepository.getString(R.string.profile_support_faq),
                        action = {
                                runTask(
                                        task = { settingsInteractor.getDeviceMetadata() },
                                        onSuccess = { deviceMetadata: DeviceMetadata ->
                                                if (settingsInteractor.isConnectedToInternet()) {
                                                        // Every argument is a resource id rather than a
                                                        // resolved value. contactUsPermission passes the
                                                        // same boolean resource that contactUsItem reads, so
                                                        // one flag governs contact access in both flows.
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
                                                        // view is the constructor parameter captured by this
                                                        // lambda, not a property of this class.
                                                        view.onNetworkError()
                                                }
                                        },
                                        coroutineDispatchers = coroutineDispatchers
                                )
                        }
                )
        }

        /**
         * Because this is lazy, isExternalUrlEnabled is evaluated only on first access. A
         * configuration change after that does not add or remove the row.
         */
        private val externalLinkItem: ProfileItem? by lazy {
                if (configurationRepository.isExternalUrlEnabled()) {
                        // The title resource is used both as the row label and as the title for
                        // the external page.
                        ActionItem(
                                title = resourcesRepository.getString(R.string.external_url_title),
                                action = { appNavigator.navigateToExternalUrl(R.string.external_url_title, R.string.external_url) }
                        )
                } else null
        }

        /**
         * Picks one of three routes after the metadata arrives. If the zendesk_show_contact_us
         * flag is true, it opens Zendesk contact when online. Otherwise it opens the contact URL
         * when one exists, and falls back to email.
         */
        private val contactUsItem: ProfileItem by lazy {
                ActionItem(
                        resourcesRepository.getString(R.string.profile_support_contactus),
                        action = {
                                runTask(
                                        task = { settingsInteractor.getDeviceMetadata() },
                                        onSuccess = { deviceMetadata: DeviceMetadata ->
                                                if (resourcesRepository.getBoolean(R.bool.zendesk_show_contact_us)) {
                                                        // Only the Zendesk branch checks connectivity; the
                                                        // URL and email branches below proceed without that
                                                        // check.
                                                        if (settingsInteractor.isConnectedToInternet()) {
                                                                zendeskNav.navigateToContactUs(
                                                                        url = R.string.zendesk_url,
                                                                        applicationName = R.string.application_name,
                                                                        id = R.string.zendesk_application_id,
                                                                        clientId = R.string.zendesk_oauth_client_id,
                                                                        deviceMetadata = deviceMetadata
                                                                )
                                                        } else {
                                                                view.onNetworkError()
                                                        }
                                                } else when {
                                                        // Example: the flag is false and hasContactUsUrl
                                                        // returns true, so the click is tracked under
                                                        // an_click_contact_us and contact_us_url opens with
                                                        // query parameters built from the device metadata.
                                                        // Only this branch records a click.
                                                        settingsInteractor.hasContactUsUrl() -> {
                                                                trackClick(R.string.an_click_contact_us)
                                                                appNavigator.navigateToContactUsUrl(
                                                                        titleResource = R.string.contact_us_item,
                                                                        externalURLResource = R.string.contact_us_url,
                                                                        queryParams = deviceMetadataMapper.mapDeviceMetadataToQueryParams(deviceMetadata)
                                                                )
                                                        }
                                                        else -> {
                                                                // This branch is reached when the Zendesk flag is
                                                                // false and no contact URL exists. The email body
                                                                // content is mapped from the same device metadata,
                                                                // and errorMessageResource supplies the message used
                                                                // if the email step fails.
                                                                appNavigator.navigateToContactUsEmail(
                                                                        emailSubjectResource = R.string.contact_us_email,
                                                                        chooserTitleResource = R.string.send_email_dialog,
                                                                        applicationNameResource = R.string.application_name,
                                                                        errorMessageResource = R.string.unexpected_error,
                                                                        mappingContent = deviceMetadataMapper.mapDeviceMetadataToEmailContent(deviceMetadata)
                                                                )
                                                        }
                                                }
                                        },
                                        coroutineDispatchers = coroutineDispatchers
                                )
                        }
                )
        }

}
