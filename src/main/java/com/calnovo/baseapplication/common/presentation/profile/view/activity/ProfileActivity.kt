/*
 * Hosts one profile or settings screen, chosen by the target name in its launch intent. onCreate
 * injects the dependencies, sets up the toolbar, then builds that target's presenter and asks it
 * to load its rows. The presenter calls back through the ProfileView, AboutView and
 * SignOutDialogView methods here to render rows, show loading and errors, change the version
 * subtitle and ask before signing out. Rows are rebuilt from scratch on every showItems call, and
 * each row's click, toggle or selection goes straight to the item's own action. The presenter is
 * tracked on each resume and destroyed with the activity.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.common.navigation.ZendeskNavigator
import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigator
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.core.ui.utils.extensions.hideLoadingDialog
import app.core.ui.utils.extensions.showLoadingDialog
import app.magazine.feature.profile.presentation.settings.view.about.AboutView
import app.magazine.profile.interactor.AuthenticationTrackingInteractor
import app.magazine.profile.interactor.PreferencesInteractor
import app.magazine.profile.interactor.SettingsInteractor
import app.magazine.profile.interactor.UserProfileInteractor
import app.core.common.presentation.shared.di.dagger.component.ProfileComponent
import app.core.common.presentation.shared.di.dagger.module.ProfileModule
import app.profile.common.ActionItem
import app.profile.common.AppVersionItem
import app.profile.common.DropdownItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.TitleItem
import app.profile.common.ToggleItem
import app.profile.common.screen.ProfileScreenTarget
import app.profile.common.screen.SignOutDialogView
import app.profile.preferences.AboutPresenter
import app.profile.preferences.AccountPresenter
import app.profile.preferences.BasePresenter
import app.profile.preferences.PreferencesPresenter
import app.profile.preferences.ProfilePreferencesPresenter
import app.profile.preferences.ReaderNavigationPresenter
import app.profile.preferences.ReaderPreferencesPresenter
import app.profile.preferences.SupportPresenter
import app.ui.binding.AppBarBinding
import app.ui.binding.ClickableNavigationItemBinding
import app.ui.binding.VersionNavigationItemBinding
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity
import com.calnovo.baseapplication.common.presentation.profile.model.mapping.DeviceMetadataMapper
import com.calnovo.baseapplication.common.presentation.profile.service.LibrarySyncService
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor
import com.google.android.material.snackbar.Snackbar
import platform.modules.ui.view.extensions.show
import platform.modules.ui.view.extensions.showSnackbar
import javax.inject.Inject

/**
 * The profile and settings screens: opened for a [ProfileScreenTarget], it lists the rows of that
 * target's presenter. Targets with no presenter show their title only.
 */
class ProfileActivity : BaseActivity(), ProfileView, AboutView, SignOutDialogView {

    /**
     * Field injection fills these during the inject call in onCreate, and every presenter built by
     * createPresenter takes them, so none may be read before that call.
     */
    @Inject lateinit var configurationRepository: ConfigurationRepository
    @Inject lateinit var resourcesRepository: ResourcesRepository
    @Inject lateinit var calnovoAnalyticsRepository: CalnovoAnalyticsRepository
    @Inject lateinit var settingsInteractor: SettingsInteractor
    @Inject lateinit var preferencesInteractor: PreferencesInteractor
    @Inject lateinit var userProfileInteractor: UserProfileInteractor
    @Inject lateinit var authenticationTrackingInteractor: AuthenticationTrackingInteractor
    @Inject lateinit var readerCustomizationInteractor: ReaderCustomizationInteractor
    @Inject lateinit var deviceMetadataMapper: DeviceMetadataMapper
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var zendeskNavigator: ZendeskNavigator
    @Inject lateinit var coroutineDispatchers: CoroutineDispatchers

    /**
     * Null for targets without a presenter, in which case the lifecycle calls below are skipped
     * through the null-safe calls.
     */
    private var presenter: BasePresenter? = null
    /**
     * The container that showItems clears and refills. It is looked up in onCreate after
     * setContentView.
     */
    private lateinit var itemsContainer: LinearLayout
    /**
     * Kept so the test-mode callbacks can rewrite the version subtitle. It is null until an
     * AppVersionItem is rendered and is reset on each showItems, so a row from an earlier render
     * is never written to.
     */
    private var versionRow: VersionNavigationItemBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // Injection must finish before createPresenter runs, because the presenters are built from
        // the injected fields.
        ProfileComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .profileModule(ProfileModule())
            .build()
            .inject(this)
        val toolbar = AppBarBinding.bind(findViewById(R.id.app_bar_layout_toolbar)).toolbar
        toolbar.setupWithActivity(this)
        // A missing title extra gives an empty title rather than null.
        toolbar.setToolbarTitle(intent.getStringExtra(EXTRA_TITLE).orEmpty())
        toolbar.showBackButton(true)
        itemsContainer = findViewById(R.id.profile_items)
        // The target travels as its enum name (see createIntent) and is turned back into the enum
        // with valueOf. With no target extra there is no presenter, and the screen shows only its
        // title.
        presenter = intent.getStringExtra(EXTRA_TARGET)?.let { createPresenter(ProfileScreenTarget.valueOf(it)) }
        // Loading is requested once per creation; the rows arrive later through showItems.
        presenter?.loadItems()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one is tracked again.
        presenter?.trackScreen()
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own teardown runs.
        presenter?.destroy()
        super.onDestroy()
    }

    /**
     * The when is an expression over the enum, so Kotlin requires every target to be handled: a
     * new target fails to compile until it gets a branch here. Each presenter receives this
     * activity as its view.
     */
    private fun createPresenter(target: ProfileScreenTarget): BasePresenter? = when (target) {
        ProfileScreenTarget.ABOUT -> AboutPresenter(
            this, configurationRepository, resourcesRepository, calnovoAnalyticsRepository, settingsInteractor,
            authenticationTrackingInteractor, appNavigator, coroutineDispatchers
        )
        ProfileScreenTarget.ACCOUNT -> AccountPresenter(
            this, configurationRepository, resourcesRepository, settingsInteractor, userProfileInteractor,
            calnovoAnalyticsRepository, appNavigator, coroutineDispatchers
        )
        ProfileScreenTarget.SUPPORT -> SupportPresenter(
            this, configurationRepository, resourcesRepository, settingsInteractor, zendeskNavigator,
            calnovoAnalyticsRepository, deviceMetadataMapper, appNavigator, coroutineDispatchers
        )
        ProfileScreenTarget.PREFERENCES -> ProfilePreferencesPresenter(
            this, configurationRepository, resourcesRepository, settingsInteractor, preferencesInteractor,
            calnovoAnalyticsRepository, appNavigator, coroutineDispatchers
        )
        ProfileScreenTarget.DOWNLOAD_OPTIONS -> PreferencesPresenter(
            this, resourcesRepository, configurationRepository, settingsInteractor, calnovoAnalyticsRepository,
            appNavigator, preferencesInteractor, coroutineDispatchers
        )
        ProfileScreenTarget.READER -> ReaderPreferencesPresenter(
            this, resourcesRepository, configurationRepository, settingsInteractor, calnovoAnalyticsRepository,
            appNavigator, preferencesInteractor, coroutineDispatchers
        )
        ProfileScreenTarget.HOW_TO_NAVIGATE -> ReaderNavigationPresenter(
            this, resourcesRepository, configurationRepository, settingsInteractor, calnovoAnalyticsRepository,
            appNavigator, readerCustomizationInteractor, coroutineDispatchers
        )
        // These targets have no presenter, so the screen opens with its title and no rows.
        ProfileScreenTarget.USER_ID, ProfileScreenTarget.LIBRARY_STORAGE, ProfileScreenTarget.NOTIFICATIONS -> null
    }

    /**
     * Null items are dropped, so a presenter can leave a row out by putting null in its place. The
     * remaining items are added in list order.
     */
    override fun showItems(items: List<ProfileItem?>) {
        // Clearing first makes each call a full replacement rather than an append.
        itemsContainer.removeAllViews()
        versionRow = null
        items.filterNotNull().forEach(::addRow)
    }

    /**
     * Picks the row layout from the item's type. Every branch adds its row at the end of the
     * container.
     */
    private fun addRow(item: ProfileItem) {
        when (item) {
            is ActionItem -> ClickableNavigationItemBinding.inflate(layoutInflater, itemsContainer, true).apply {
                layoutText.title.text = item.title
                // The description and icon views stay hidden unless the item has them. An item
                // without an action leaves its row with no click listener.
                item.description?.let { layoutText.description.text = it; layoutText.description.show() }
                item.icon?.let { layoutText.icon.setImageResource(it.resId); layoutText.icon.show() }
                item.action?.let { action -> root.setOnClickListener { action() } }
            }
            is AppVersionItem -> versionRow = VersionNavigationItemBinding.inflate(layoutInflater, itemsContainer, true).apply {
                // This binding is also kept in versionRow, which the test-mode callbacks update.
                title.text = item.title
                subtitle.text = item.subtitle
                root.setOnClickListener { item.action() }
            }
            is TitleItem -> (layoutInflater.inflate(R.layout.profile_title_item, itemsContainer, false) as TextView).let {
                it.text = item.title
                itemsContainer.addView(it)
            }
            is ToggleItem -> layoutInflater.inflate(R.layout.profile_toggle_item, itemsContainer, true).let { row ->
                row.findViewById<TextView>(R.id.profile_toggle_description).text = item.description
                row.findViewById<SwitchCompat>(R.id.profile_toggle_switch).apply {
                    text = item.title
                    isChecked = item.isCheck
                    // The listener is attached after isChecked is set, so applying the stored
                    // state does not call item.action. Later user toggles pass the new state.
                    setOnCheckedChangeListener { _, checked -> item.action(checked) }
                }
            }
            is DropdownItem -> layoutInflater.inflate(R.layout.profile_dropdown_item, itemsContainer, true).let { row ->
                row.findViewById<TextView>(R.id.profile_dropdown_title).text = item.title
                row.findViewById<TextView>(R.id.profile_dropdown_description).text = item.description
                // Holds the last value stored or reported. The listener compares against it so
                // that only real changes reach item.action.
                var selected = item.selectedOption
                row.findViewById<Spinner>(R.id.profile_dropdown_spinner).apply {
                    adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, item.items.map { it.name })
                    // indexOfFirst gives -1 when no option carries the stored value, and
                    // coerceAtLeast(0) turns that into the first option. For example, values [a,
                    // b] with stored b select index 1. Passing false sets the selection without
                    // animation.
                    setSelection(item.items.indexOfFirst { it.value == selected }.coerceAtLeast(0), false)
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val value = item.items[position].value
                            // A Spinner reports its initial position once it is laid out, and it
                            // can report the same choice again; comparing with selected keeps both
                            // from calling item.action. With a stored, picking b and then a calls
                            // action(b) and then action(a), once each.
                            if (value != selected) {
                                selected = value
                                item.action(value)
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }
            }
        }
    }

    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = hideLoadingDialog()

    override fun onNetworkError() = showMessage(R.string.profile_network_error)

    override fun onUnexpectedError() = showMessage(R.string.unexpected_error)

    /**
     * Both error callbacks end here and show the resource text in a long snackbar. If showSnackbar
     * returns null, nothing is shown.
     */
    private fun showMessage(message: Int) {
        showSnackbar(getString(message), Snackbar.LENGTH_LONG, 2)?.show()
    }

    override fun stopLibrarySync() {
        // Stops the same LibrarySyncService that the sync-library screen starts.
        stopService(Intent(this, LibrarySyncService::class.java))
    }

    /**
     * Takes the installed version name from the package manager and formats it into
     * profile_about_version. A null versionName becomes empty.
     */
    override fun getVersion(): String =
        getString(R.string.profile_about_version, packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())

    override fun showTestModeEnabled() {
        // Does nothing when no version row is on screen; showTestModeDisabled behaves the same
        // way.
        versionRow?.subtitle?.setText(R.string.profile_test_mode_enabled)
    }

    override fun showTestModeDisabled() {
        versionRow?.subtitle?.setText(R.string.profile_test_mode_disabled)
    }

    /**
     * Sign-out runs only when the presenter is an AccountPresenter; with any other presenter the
     * positive button just closes the dialog. Cancel has no listener and only dismisses.
     */
    override fun showSignOutDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.profile_sign_out_question)
            .setPositiveButton(R.string.profile_account_signout) { _, _ -> (presenter as? AccountPresenter)?.signOut() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        private const val EXTRA_TARGET = "EXTRA_PROFILE_SCREEN_TARGET"
        private const val EXTRA_TITLE = "EXTRA_PROFILE_SCREEN_TITLE"

        /**
         * Builds the launch intent. The target is stored by name so that onCreate can read it back
         * with valueOf, and the title becomes the toolbar title.
         */
        fun createIntent(context: Context, title: String, target: ProfileScreenTarget): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_TARGET, target.name)
    }
}
