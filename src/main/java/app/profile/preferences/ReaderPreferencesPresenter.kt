/*
 * Builds the reader settings screen for the profile view as a heading, a thumbnail navigation
 * switch and a dropdown for the default reading mode. The switch and the dropdown each write
 * straight back through PreferencesInteractor when changed. Their initial states are read once
 * while the presenter is constructed, so getItems hands out the same instances on every call. The
 * dropdown's options come from the reading modes the interactor reports, translated to ReadMode
 * values.
 */
package app.profile.preferences

import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import app.magazine.profile.interactor.PreferencesInteractor
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.DropdownItem
import app.profile.common.ProfileView
import app.profile.common.ReadingModeOption
import app.profile.common.TitleItem
import app.profile.common.ToggleItem
import app.core.navigation.AppNavigator
import app.core.coroutines.CoroutineDispatchers
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository

class ReaderPreferencesPresenter(
    view: ProfileView,
    private val resourcesRepository: ResourcesRepository,
    configurationRepository: ConfigurationRepository,
    settingsInteractor: SettingsInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    appNavigator: AppNavigator,
    private val preferencesInteractor: PreferencesInteractor,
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
     * Raw strings that getReadingModes entries are matched against; the text mode is reported as
     * "html".
     */
    companion object {
        private const val PDF = "pdf"
        private const val TEXT = "html"
    }

    private val screenId = R.string.an_screen_reader_preferences

    /**
     * Maps each reported mode string to a labelled option, keeping the interactor's order and
     * dropping unrecognised strings. For example, ["html", "pdf"] gives the text option and then
     * the PDF option, while ["pdf", "epub"] gives only the PDF option. Although lazy, it is
     * evaluated during construction because defaultReadingMode reads it.
     */
    private val defaultReadingModeOptions by lazy {
        preferencesInteractor.getReadingModes()
            .mapNotNull { mode ->
                when (mode) {
                    PDF -> ReadingModeOption(
                        name = resourcesRepository.getString(R.string.pdf_reading_mode),
                        value = ReadMode.PDF.value
                    )
                    TEXT -> ReadingModeOption(
                        name = resourcesRepository.getString(R.string.text_reading_mode),
                        value = ReadMode.TEXT.value
                    )
                    else -> null
                }
            }
    }

    private val titleSection = TitleItem(
        title = resourcesRepository.getString(R.string.profile_preferences_reader)
    )

    /**
     * The checked state is read once here at construction; the action saves each new value as it
     * is toggled.
     */
    private val thumbNav = ToggleItem(
        title = resourcesRepository.getString(R.string.profile_preferences_reader_thumbnail_title),
        description = resourcesRepository.getString(R.string.profile_preferences_peader_thumbnail_description),
        action = { preferencesInteractor.saveEnableThumbnailNavigation(it) },
        isCheck = preferencesInteractor.getEnableThumbnailNavigation()
    )

    /**
     * Property initializers run in declaration order, so the lazy options list is forced here. The
     * selected option is the stored default at construction, and a chosen int is converted to a
     * ReadMode before saving.
     */
    private val defaultReadingMode = DropdownItem(
        title = resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_title),
        description = resourcesRepository.getString(R.string.profile_preferences_reader_reading_mode_description),
        action = { preferencesInteractor.saveDefaultReadingMode(mapOptionToReadMode(it)) },
        items = defaultReadingModeOptions,
        selectedOption = preferencesInteractor.getDefaultReadingMode()
    )

    /**
     * Turns a dropdown value back into a ReadMode. Any value matching neither PDF nor TEXT falls
     * back to PDF, so an unexpected selection saves the PDF mode rather than failing.
     */
    private fun mapOptionToReadMode(option: Int) =
        when (option) {
            ReadMode.PDF.value -> ReadMode.PDF
            ReadMode.TEXT.value -> ReadMode.TEXT
            else -> ReadMode.PDF
        }

    /**
     * Same three items in fixed order on every call; none are rebuilt.
     */
    override suspend fun getItems() =
        listOf(
            titleSection,
            thumbNav,
            defaultReadingMode
        )


    override fun getScreenId() = screenId

}
