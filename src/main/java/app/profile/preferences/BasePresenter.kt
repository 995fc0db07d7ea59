/*
 * Gives every profile screen's presenter the same load path. A subclass supplies its rows from the
 * suspending getItems, and loadItems runs that through runTask, then shows the rows or a generic
 * error. Tracking, navigation and account lookups are protected helpers, so subclasses reach
 * analytics, the navigator and settings only through them.
 */
package app.profile.preferences

import app.common.presentation.BaseCoroutinePresenter
import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigator
import app.core.repository.ConfigurationRepository
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.screen.ProfileScreenTarget
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

/**
 * A profile screen's presenter: its rows, its screen id for tracking, and the calls its rows share.
 */
abstract class BasePresenter(
    protected val view: ProfileView,
    private val appNavigator: AppNavigator,
    configurationRepository: ConfigurationRepository,
    private val settingsInteractor: SettingsInteractor,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseCoroutinePresenter() {

    abstract suspend fun getItems(): List<ProfileItem?>

    /** The string resource id the screen is tracked by; null for a screen that is not tracked. */
    abstract fun getScreenId(): Int?

    fun loadItems() {
        runTask(
            task = { getItems() },
            onSuccess = { view.showItems(it) },
            onError = { view.onUnexpectedError() },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    fun trackScreen() {
        getScreenId()?.let { calnovoAnalyticsRepository.trackScreen(it) }
    }

    protected fun trackClick(clickId: Int) {
        calnovoAnalyticsRepository.trackClick(clickId)
    }

    protected fun navigateToScreen(title: String, target: ProfileScreenTarget) {
        appNavigator.navigateToProfileScreen(title, target)
    }

    protected suspend fun getEmail(): String = settingsInteractor.getEmail()

    protected suspend fun hasSocialAccount(): Boolean = settingsInteractor.hasSocialAccount()
}
