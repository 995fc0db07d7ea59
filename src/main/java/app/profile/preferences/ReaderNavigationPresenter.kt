/*
 * Builds an informational list explaining how to navigate the reader. getItems asks
 * ReaderCustomizationInteractor for the options to show and maps each one, in the order returned,
 * to a row with a title, a description and an icon. The interactor decides which options appear
 * and how many: an empty list gives an empty screen, and a repeated option gives a repeated row.
 * Rows are rebuilt and strings re-read on each getItems call.
 */
package app.profile.preferences

import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigator
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.magazine.profile.interactor.SettingsInteractor
import app.profile.common.ActionItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.resource.IconResource
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor.HowToNavigateOption.*

class ReaderNavigationPresenter(
    view: ProfileView,
    private val resourcesRepository: ResourcesRepository,
    configurationRepository: ConfigurationRepository,
    settingsInteractor: SettingsInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    appNavigator: AppNavigator,
    private val readerCustomizationInteractor: ReaderCustomizationInteractor,
    coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {

    // Nothing in this class assigns it, so getScreenId returns null for this screen.
    private var screenId: Int? = null

    // The when is used as an expression, so it must cover every HowToNavigateOption; a new option
    // fails compilation until it gets a row here. No action is passed to any of these rows.
    private fun getHowToNavigateItem(option: ReaderCustomizationInteractor.HowToNavigateOption) = when (option) {
        // Each branch reads its strings from resourcesRepository at call time and pairs them with
        // one fixed drawable.
        TAP_ON -> ActionItem(
            title = resourcesRepository.getString(R.string.tap_on_title),
            description = resourcesRepository.getString(R.string.tap_on_description),
            icon = IconResource(R.drawable.ic_how_to_nav_tap_on_screen)
        )
        SWIPE -> ActionItem(
            title = resourcesRepository.getString(R.string.swipe_title),
            description = resourcesRepository.getString(R.string.swipe_desc),
            icon = IconResource(R.drawable.ic_how_to_nav_swipe_right_to_left)
        )
        PDF_MODE -> ActionItem(
            title = resourcesRepository.getString(R.string.pdf_mode_title),
            description = resourcesRepository.getString(R.string.pdf_mode_description),
            icon = IconResource(R.drawable.ic_how_to_nav_pdf_mode)
        )
        TEXT_MODE -> ActionItem(
            title = resourcesRepository.getString(R.string.text_mode_title),
            description = resourcesRepository.getString(R.string.text_mode_description),
            icon = IconResource(R.drawable.ic_how_to_nav_text_mode)
        )
        TEXT_TOOLS -> ActionItem(
            title = resourcesRepository.getString(R.string.text_tools_title),
            description = resourcesRepository.getString(R.string.text_tools_description),
            icon = IconResource(R.drawable.ic_how_to_nav_text_tools)
        )
        BOOKMARK -> ActionItem(
            title = resourcesRepository.getString(R.string.bookmark_title),
            description = resourcesRepository.getString(R.string.bookmark_description),
            icon = IconResource(R.drawable.ic_how_to_nav_bookmarks)
        )
        // This option uses the pages_overview strings rather than strings named after the option.
        CONTENT_OVERVIEW -> ActionItem(
            title = resourcesRepository.getString(R.string.pages_overview_title),
            description = resourcesRepository.getString(R.string.pages_overview_description),
            icon = IconResource(R.drawable.ic_how_to_nav_content_overview)
        )
    }

    // The mapping keeps the interactor's order. For [SWIPE, TAP_ON], the screen shows the swipe
    // row first, then the tap row.
    private fun getHowToNavigateOptions() = readerCustomizationInteractor.getHowToNavigateOptions().map(::getHowToNavigateItem)

    // Nothing is cached, so each call builds new ActionItem instances.
    override suspend fun getItems(): List<ProfileItem> = getHowToNavigateOptions()

    override fun getScreenId(): Int? = screenId
}
