/*
 * Builds the entries of the about screen and gives each one a click action. Most actions log an
 * analytics click and then open a legal, licence, CCPA or do-not-sell page. All entries are fields
 * created with the presenter, so their labels are read once, at construction. getItems decides on
 * every call which of them to show, based on the configured URLs. The version entry instead counts
 * taps in a shared field and flips test mode through the settings interactor.
 */
package app.profile.preferences

import android.util.SparseArray
import app.core.coroutines.CoroutineDispatchers
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.core.navigation.AppNavigator
import app.magazine.profile.interactor.AuthenticationTrackingInteractor
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ActionItem
import app.profile.common.AppVersionItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.magazine.feature.profile.presentation.settings.view.about.AboutView
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

class AboutPresenter(
    view: ProfileView,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val settingsInteractor: SettingsInteractor,
    private val authenticationTrackingInteractor: AuthenticationTrackingInteractor,
    private val appNavigator: AppNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {

    override fun getScreenId(): Int? = R.string.an_screen_about

    /**
     * Taps on the version entry since the last toggle. Only the version action reads or changes
     * it, and it goes back to 0 after each toggle.
     */
    private var clicksOnVersion = 0

    /**
     * Both legal entries send the settings-screen source value with their click event. They open
     * the general configured URL, not the custom URL that getItems checks.
     */
    private val termsAndConditions = ActionItem(resourcesRepository.getString(R.string.profile_about_terms_of_service), action = {
        trackOpenTermsOfServiceEvent(resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings))
        appNavigator.navigateToTermsOfService(R.string.profile_about_terms_of_service, configurationRepository.getTermsOfServiceUrl())
    })
    private val privacyPolicy = ActionItem(resourcesRepository.getString(R.string.profile_about_privacy_policy), action = {
        trackOpenPrivacyPolicyEvent(resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings))
        appNavigator.navigateToPrivacyPolicy(R.string.profile_about_privacy_policy, configurationRepository.getPrivacyPolicyUrl())
    })
    private val thirdParty = ActionItem(resourcesRepository.getString(R.string.profile_about_third_party_libraries), action = {
        trackOpenThirdPartiesLibrariesEvent()
        appNavigator.navigateToThirdPartyLibraries()
    })
    /**
     * The label comes from configuration, but the title and target URL passed on are string
     * resources.
     */
    private val ccpa = ActionItem(configurationRepository.getCcpaLabel(), action = {
        calnovoAnalyticsRepository.trackClick(R.string.an_click_ccpa)
        appNavigator.navigateToCCPA(R.string.ccpa_title, R.string.ccpa_url)
    })

    private val doNotSellMyData = ActionItem(configurationRepository.getDoNotSellLabel(), action = {
        calnovoAnalyticsRepository.trackClick(R.string.an_click_do_not_sell_data)
        appNavigator.navigateToDoNotSellMyData(R.string.do_not_sell_data_title, R.string.do_not_sell_data_url)
    })

    // Tapping the version entry repeatedly toggles test mode
    private val appVersion =
        AppVersionItem(
            (view as? AboutView)?.getVersion() ?: "",
            "${resourcesRepository.getString(R.string.powered_by_calnovo_pro)} v1.47.4", action = {
                if (clicksOnVersion == 10) {
                    // The count starts at 0 and taps one to ten only raise it, so the eleventh tap
                    // toggles. It reads the current state, switches to the opposite one, tells the
                    // view when it is an AboutView, and resets the count, so the next toggle needs
                    // eleven more taps.
                    if (!settingsInteractor.isTestModeEnabled()) {
                        settingsInteractor.enableTestMode()
                        (view as? AboutView)?.showTestModeEnabled()
                    } else {
                        settingsInteractor.disableTestMode()
                        (view as? AboutView)?.showTestModeDisabled()
                    }
                    clicksOnVersion = 0
                } else {
                    clicksOnVersion++
                }
            })

    /**
     * Each has-check counts a configured URL as present only when it is non-empty.
     */
    private fun hasCCPA(): Boolean = configurationRepository.getCcpaUrl().isNotEmpty()

    private fun hasCustomPrivacyPolicyUrl() = configurationRepository.getCustomPrivacyPolicyUrl().isNotEmpty()
    private fun hasCustomTermsOfServiceUrl() = configurationRepository.getCustomTermsOfServiceUrl().isNotEmpty()

    private fun hasDoNotSellMyData(): Boolean = configurationRepository.getDoNotSellUrl().isNotEmpty()

    private fun trackOpenPrivacyPolicyEvent(sourceScreen: String) {
        // The extras map the source-screen parameter key to the given value. The terms event below
        // uses the same key.
        val extras = SparseArray<String>()
        extras.put(com.calnovo.sdk.R.string.an_param_source_screen, sourceScreen)
        calnovoAnalyticsRepository.trackClick(R.string.an_click_privacy_policy, extras)
    }

    /**
     * Unlike the other clicks here, this one is logged through the authentication tracking
     * interactor rather than the analytics repository.
     */
    private fun trackOpenTermsOfServiceEvent(sourceScreen: String) {
        val extras = SparseArray<String>()
        extras.put(com.calnovo.sdk.R.string.an_param_source_screen, sourceScreen)
        authenticationTrackingInteractor.trackClickOnConditionsLink(R.string.an_click_terms_and_conditions, extras)
    }

    private fun trackOpenThirdPartiesLibrariesEvent() {
        calnovoAnalyticsRepository.trackClick(R.string.an_click_third_parties_licenses)
    }

    /**
     * Returns a new list in a fixed order: legal entries, third-party libraries, then optional
     * CCPA and do-not-sell, then the version. If neither custom URL is set, both legal entries
     * appear. If either is set, only those with a custom URL appear. For example, a custom terms
     * URL with an empty custom privacy URL starts the list with terms alone.
     */
    override suspend fun getItems(): List<ProfileItem> {
        val items = arrayListOf<ProfileItem>()
        if (!hasCustomTermsOfServiceUrl() && !hasCustomPrivacyPolicyUrl()) {
            items.add(termsAndConditions)
            items.add(privacyPolicy)
        } else {
            if (hasCustomTermsOfServiceUrl())
                items.add(termsAndConditions)
            if (hasCustomPrivacyPolicyUrl())
                items.add(privacyPolicy)
        }

        items.add(thirdParty)

        if (hasCCPA())
            items.add(ccpa)

        if (hasDoNotSellMyData())
            items.add(doNotSellMyData)

        items.add(appVersion)
        return items
    }

}
