/*
 * Combines three sources behind one interactor: the user's own choices in a private "preferences"
 * file, app-wide switches read from resources, and the sign-in state from UserSession. Getters
 * fall back to defaults when nothing has been saved: cellular downloads off, thumbnail navigation
 * on and PDF as the reading mode. Saves use apply, so the write happens in the background and the
 * next read sees the new value at once.
 */
package app.magazine.profile.interactor

import android.content.Context
import app.core.repository.ResourcesRepository
import app.core.session.UserSession
import com.audiencemedia.app9551.R
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode

/**
 * The user's download and reader preferences (SharedPreferences), the reading modes the app offers
 * and the notification settings it has (resources), and whether someone is signed in.
 */
class PreferencesInteractor(
    context: Context,
    private val resourcesRepository: ResourcesRepository,
    private val userSession: UserSession
) {
    private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    val isUserLogged: Boolean
        get() = userSession.isSignedIn

    val hasDeliveryEmailNotification: Boolean
        get() = resourcesRepository.getBoolean(R.bool.has_delivery_email_notification)

    val hasMarketingEmailNotification: Boolean
        get() = resourcesRepository.getBoolean(R.bool.has_marketing_email_notification)

    fun getDownloadUsingCellular(): Boolean = preferences.getBoolean(KEY_DOWNLOAD_USING_CELLULAR, false)

    fun saveDownloadUsingCellular(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_DOWNLOAD_USING_CELLULAR, enabled).apply()
    }

    fun getEnableThumbnailNavigation(): Boolean = preferences.getBoolean(KEY_THUMBNAIL_NAVIGATION, true)

    fun saveEnableThumbnailNavigation(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_THUMBNAIL_NAVIGATION, enabled).apply()
    }

    /** The ReadMode value of the default reading mode. */
    fun getDefaultReadingMode(): Int = preferences.getInt(KEY_DEFAULT_READING_MODE, ReadMode.PDF.value)

    fun saveDefaultReadingMode(readMode: ReadMode) {
        preferences.edit().putInt(KEY_DEFAULT_READING_MODE, readMode.value).apply()
    }

    /** The reading modes the app offers, as configured ("pdf", "html"). */
    fun getReadingModes(): List<String> = resourcesRepository.getStringArray(R.array.reading_modes)

    private companion object {
        const val KEY_DOWNLOAD_USING_CELLULAR = "download_using_cellular"
        const val KEY_THUMBNAIL_NAVIGATION = "thumbnail_navigation"
        const val KEY_DEFAULT_READING_MODE = "default_reading_mode"
    }
}
