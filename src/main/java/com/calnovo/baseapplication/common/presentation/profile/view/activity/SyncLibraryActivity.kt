/*
 * Runs the library-sync screen, with SyncLibraryPresenter deciding what happens. onCreate injects
 * the dependencies, builds the presenter, fills in the texts, and wires the button to start the
 * sync and the help text to the FAQ. When the presenter answers through launchSyncService, the
 * service is started and the same button is relabelled and rewired to open the library, so one
 * button serves both steps.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.content.Intent
import android.os.Bundle
import app.common.navigation.ZendeskNavigator
import app.core.common.presentation.shared.di.dagger.component.ProfileComponent
import app.core.common.presentation.shared.di.dagger.module.ProfileModule
import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigator
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.preferences.SyncLibraryPresenter
import app.profile.view.LibrarySyncView
import app.ui.binding.ActivitySyncLibraryBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity
import com.calnovo.baseapplication.common.presentation.profile.service.LibrarySyncService
import com.google.android.material.snackbar.Snackbar
import platform.modules.ui.view.extensions.showSnackbar
import javax.inject.Inject

/**
 * Syncs the user's library: the button starts the sync service and then leads to the library tab;
 * the help text opens the FAQ and help.
 */
class SyncLibraryActivity : BaseActivity(), LibrarySyncView {

    @Inject lateinit var settingsInteractor: SettingsInteractor
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var zendeskNavigator: ZendeskNavigator
    @Inject lateinit var coroutineDispatchers: CoroutineDispatchers

    private lateinit var presenter: SyncLibraryPresenter
    private lateinit var binding: ActivitySyncLibraryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to come before the presenter is built on the next line, because the
        // presenter takes the injected fields.
        ProfileComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .profileModule(ProfileModule())
            .build()
            .inject(this)
        presenter = SyncLibraryPresenter(this, settingsInteractor, appNavigator, zendeskNavigator, coroutineDispatchers)
        binding.appBarLayoutToolbar.toolbar.setupWithActivity(this)
        binding.appBarLayoutToolbar.toolbar.setToolbarTitle(getString(R.string.sync_library_title))
        binding.textSync.setText(R.string.sync_library_text)
        binding.textSyncImportant.setText(R.string.sync_library_important)
        binding.progressButton.setText(getString(R.string.sync_library_button))
        // This first listener is replaced in launchSyncService once the sync has started.
        binding.progressButton.setOnClickListener { presenter.startLibrarySync() }
        binding.activitySyncLibraryHelpTv.setText(R.string.sync_library_help)
        binding.activitySyncLibraryHelpTv.setOnClickListener { presenter.goToFaqsAndHelp() }
    }

    override fun onDestroy() {
        // Destroying the presenter comes before the activity's own teardown.
        presenter.destroy()
        super.onDestroy()
    }

    override fun launchSyncService() {
        // Starts LibrarySyncService, which the profile screen's stopLibrarySync stops.
        // setOnClickListener replaces the earlier listener, so later taps navigate instead of
        // starting the service again.
        startService(Intent(this, LibrarySyncService::class.java))
        binding.progressButton.setText(getString(R.string.sync_library_go_to_library))
        binding.progressButton.setOnClickListener { presenter.goToLibrary() }
    }

    override fun onNetworkError() {
        // Network errors from the presenter appear as a long snackbar; nothing appears if
        // showSnackbar returns null.
        showSnackbar(getString(R.string.profile_network_error), Snackbar.LENGTH_LONG, 2)?.show()
    }
}
