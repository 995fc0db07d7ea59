/*
 * Shows the download-preferences screen: a section title followed by one toggle for downloading
 * over mobile data. Both rows are built once, when the presenter is constructed, so the strings
 * and the current cellular setting are read at that moment and reused on every getItems call.
 */
package app.profile.preferences

import app.core.navigation.AppNavigator
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.core.coroutines.CoroutineDispatchers
import app.magazine.profile.interactor.PreferencesInteractor
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.TitleItem
import app.profile.common.ToggleItem
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

@Suppress("LongParameterList")
class PreferencesPresenter(
    view: ProfileView,
    resourcesRepository: ResourcesRepository,
    configurationRepository: ConfigurationRepository,
    settingsInteractor: SettingsInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    appNavigator: AppNavigator,
    private val preferencesInteractor: PreferencesInteractor,
    coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {
    private val screenId = R.string.an_screen_download_preferences

    private val titleSection = TitleItem(resourcesRepository.getString(R.string.profile_preferences_download))
    /**
     * Each toggle change is written straight to the interactor with the value the toggle passes.
     * The initial checked state comes from the stored setting as it was at construction.
     */
    private val downloadUsingCellular = ToggleItem(
        title = resourcesRepository.getString(R.string.profile_preferences_download_mobile_data_title),
        description = resourcesRepository.getString(R.string.profile_preferences_download_mobile_data_description),
        action = { preferencesInteractor.saveDownloadUsingCellular(it) },
        isCheck = preferencesInteractor.getDownloadUsingCellular()
    )

    /**
     * The title always comes before the toggle. isCheck is not re-read here, so a change made
     * elsewhere does not update this row.
     */
    override suspend fun getItems(): List<ProfileItem> = listOf(titleSection, downloadUsingCellular)

    /**
     * Always returns the same non-null id.
     */
    override fun getScreenId(): Int = screenId
}
