/*
 * Builds the settings menu tab as a scrolling column of rows and routes each tap. onCreateView
 * injects the dependencies and creates a SupportPresenter with this fragment as its view. onResume
 * rebuilds the rows from menuTypes through SettingsItemFactory. A tap goes through open, which
 * either calls AppNavigator directly, opens the profile screen mapped to the entry, or runs one of
 * the presenter's rows. The presenter lives from onCreateView to onDestroyView.
 */
package com.calnovo.baseapplication.common.presentation.settings.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import app.common.navigation.ZendeskNavigator
import app.core.common.presentation.shared.di.dagger.component.ProfileComponent
import app.core.common.presentation.shared.di.dagger.module.ActivityModule
import app.core.common.presentation.shared.di.dagger.module.ProfileModule
import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigator
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.magazine.profile.interactor.PreferencesInteractor
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ActionItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.screen.ProfileScreenTarget
import app.profile.preferences.SupportPresenter
import app.settings.menu.SettingsItemData
import app.settings.menu.SettingsItemFactory
import app.settings.menu.SettingsItemFactory.Companion.ACCOUNT
import app.settings.menu.SettingsItemFactory.Companion.CONTACT_US
import app.settings.menu.SettingsItemFactory.Companion.EXTERNAL_URL
import app.settings.menu.SettingsItemFactory.Companion.FAQ
import app.settings.menu.SettingsItemFactory.Companion.HOW_TO_NAVIGATE
import app.settings.menu.SettingsItemFactory.Companion.INTERNATIONAL_STORES
import app.settings.menu.SettingsItemFactory.Companion.LEGAL_INFORMATION
import app.settings.menu.SettingsItemFactory.Companion.PAYMENT_INFORMATION
import app.settings.menu.SettingsItemFactory.Companion.PREFERENCES
import app.settings.menu.SettingsItemFactory.Companion.RESTORE_PURCHASES
import app.settings.menu.SettingsItemFactory.Companion.SETTINGS
import app.settings.menu.SettingsItemFactory.Companion.SIGN_IN
import app.settings.menu.SettingsItemFactory.Companion.SUPPORT
import app.settings.menu.SettingsItemFactory.Companion.VERSION
import app.ui.binding.ClickableNavigationItemBinding
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.profile.model.mapping.DeviceMetadataMapper
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import com.google.android.material.snackbar.Snackbar
import platform.modules.ui.view.extensions.show
import platform.modules.ui.view.extensions.showSnackbar
import javax.inject.Inject

/**
 * The home screen's settings tab: the entries of [SettingsItemFactory], each opening its screen;
 * entries with no screen in the app are plain rows. The FAQ and contact-us entries run the support
 * screen's own rows.
 */
class SettingsMenuFragment : Fragment(), ProfileView {

    /**
     * Filled by the inject call in onCreateView. The support presenter and menuTypes read them, so
     * they cannot be used before that call.
     */
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var zendeskNavigator: ZendeskNavigator
    @Inject lateinit var settingsInteractor: SettingsInteractor
    @Inject lateinit var preferencesInteractor: PreferencesInteractor
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var resourcesRepository: ResourcesRepository
    @Inject lateinit var calnovoAnalyticsRepository: CalnovoAnalyticsRepository
    @Inject lateinit var deviceMetadataMapper: DeviceMetadataMapper
    @Inject lateinit var coroutineDispatchers: CoroutineDispatchers

    private lateinit var list: LinearLayout
    private lateinit var support: SupportPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment builds its own component from the application's component and a new
        // ActivityModule for the host activity. This must run before the presenter below is
        // created from the injected fields.
        ProfileComponent.builder()
            .applicationComponent((requireActivity().application as CalnovoApplication).applicationComponent)
            .activityModule(ActivityModule(requireActivity()))
            .profileModule(ProfileModule())
            .build()
            .inject(this)
        // Created for each view and destroyed in onDestroyView, so a recreated view gets a new
        // presenter.
        support = SupportPresenter(
            this, configurationRepository, resourcesRepository, settingsInteractor, zendeskNavigator,
            calnovoAnalyticsRepository, deviceMetadataMapper, appNavigator, coroutineDispatchers
        )
        // The rows go into a vertical LinearLayout wrapped in a ScrollView, so a long menu
        // scrolls.
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(inflater.context).apply { addView(list) }
    }

    override fun onDestroyView() {
        support.destroy()
        super.onDestroyView()
    }

    /** Built on each resume, so signing in turns the sign-in entry into the account entry. */
    override fun onResume() {
        super.onResume()
        // Cleared first so that each resume replaces the rows instead of appending a second copy.
        list.removeAllViews()
        val factory = SettingsItemFactory(resources)
        menuTypes().map(factory::getSettingsItem).forEach(::addRow)
    }

    /**
     * Rows appear in this list's order. listOfNotNull drops EXTERNAL_URL when the configuration
     * disables it, which leaves the menu one row shorter.
     */
    private fun menuTypes() = listOfNotNull(
        SETTINGS, if (preferencesInteractor.isUserLogged) ACCOUNT else SIGN_IN, PAYMENT_INFORMATION, PREFERENCES,
        RESTORE_PURCHASES, INTERNATIONAL_STORES, SUPPORT, FAQ, HOW_TO_NAVIGATE, CONTACT_US,
        EXTERNAL_URL.takeIf { configurationRepository.isExternalUrlEnabled() }, LEGAL_INFORMATION, VERSION
    )

    private fun addRow(item: SettingsItemData) {
        ClickableNavigationItemBinding.inflate(layoutInflater, list, true).apply {
            layoutText.title.text = item.title
            // An icon of 0 means no icon, and the icon view then stays hidden.
            if (item.icon != 0) {
                layoutText.icon.setImageResource(item.icon)
                layoutText.icon.show()
            }
            // Plain rows get no click listener, so open is never called for them.
            if (item.type !in PLAIN_ROWS) root.setOnClickListener { open(item) }
        }
    }

    /**
     * Every type that reaches the else branch must be a key of PROFILE_SCREENS, or getValue
     * throws. With the current menu this holds: plain rows have no listener, and FAQ,
     * PAYMENT_INFORMATION, SIGN_IN, CONTACT_US and EXTERNAL_URL have their own branches, which
     * leaves SUPPORT, HOW_TO_NAVIGATE, LEGAL_INFORMATION, PREFERENCES and ACCOUNT. A new menu type
     * needs a branch here, an entry in PLAIN_ROWS or a key in PROFILE_SCREENS.
     */
    private fun open(item: SettingsItemData) {
        when (item.type) {
            FAQ -> runSupportRow(SUPPORT_FAQ_ROW)
            PAYMENT_INFORMATION -> appNavigator.navigateToPaymentSummary(getString(R.string.an_value_payment_info_source_screen_settings))
            SIGN_IN -> appNavigator.navigateToSignInForResult(
                item.title, getString(R.string.an_value_payment_info_source_screen_settings), AppNavigator.SIGN_IN_REQUEST_CODE
            )
            CONTACT_US -> runSupportRow(SUPPORT_CONTACT_US_ROW)
            EXTERNAL_URL -> appNavigator.navigateToExternalUrl(R.string.external_url_title, R.string.external_url)
            else -> appNavigator.navigateToProfileScreen(item.title, PROFILE_SCREENS.getValue(item.type))
        }
    }

    /**
     * Looks up the support row at the given position inside the presenter's runTask, with the
     * injected dispatchers, and invokes the row's action only on success. A row without an action
     * does nothing. The cast expects that row to be an ActionItem.
     */
    private fun runSupportRow(position: Int) = support.runTask(
        task = { support.getItems()[position] as ActionItem },
        onSuccess = { it.action?.invoke() },
        coroutineDispatchers = coroutineDispatchers
    )

    override fun onNetworkError() {
        requireActivity().showSnackbar(getString(R.string.profile_network_error), Snackbar.LENGTH_LONG, 2)?.show()
    }

    /** Only the support rows' network error reaches this view. */
    override fun showItems(items: List<ProfileItem?>) {}
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun onUnexpectedError() {}
    override fun stopLibrarySync() {}

    private companion object {
        /** The rows of [SupportPresenter], which keeps them in a fixed order. */
        const val SUPPORT_FAQ_ROW = 1
        const val SUPPORT_CONTACT_US_ROW = 3

        /** Entries with no screen in the app. */
        val PLAIN_ROWS = setOf(SETTINGS, INTERNATIONAL_STORES, VERSION, RESTORE_PURCHASES)

        /**
         * Maps each remaining clickable menu type to the profile screen it opens; legal
         * information opens the ABOUT target.
         */
        val PROFILE_SCREENS = mapOf(
            SUPPORT to ProfileScreenTarget.SUPPORT,
            HOW_TO_NAVIGATE to ProfileScreenTarget.HOW_TO_NAVIGATE,
            LEGAL_INFORMATION to ProfileScreenTarget.ABOUT,
            PREFERENCES to ProfileScreenTarget.PREFERENCES,
            ACCOUNT to ProfileScreenTarget.ACCOUNT
        )
    }
}
