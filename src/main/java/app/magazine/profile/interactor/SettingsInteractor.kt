/*
 * Collects settings and device facts used by the profile screens. Test mode is a boolean in a
 * private "settings" file that defaults to off and is written only through setTestMode. The device
 * summary bundles the app name, version, OS release, maker and model with the current test mode.
 * Account details come from UserSession, and the contact-us check only tests whether the URL
 * resource is non-empty.
 */
package app.magazine.profile.interactor

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.core.repository.ResourcesRepository
import app.core.session.UserSession
import app.settings.menu.DeviceMetadata
import com.audiencemedia.app9551.R

/**
 * The app's own settings: test mode (kept in SharedPreferences), what support is told about the
 * device, connectivity, the contact-us URL and the signed-in user's account.
 */
class SettingsInteractor(
    private val context: Context,
    private val resourcesRepository: ResourcesRepository,
    private val userSession: UserSession
) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun isTestModeEnabled(): Boolean = preferences.getBoolean(KEY_TEST_MODE, false)

    fun enableTestMode() = setTestMode(true)

    fun disableTestMode() = setTestMode(false)

    private fun setTestMode(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_TEST_MODE, enabled).apply()
    }

    fun getDeviceMetadata(): DeviceMetadata = DeviceMetadata(
        applicationName = resourcesRepository.getString(R.string.application_name),
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
        osVersion = Build.VERSION.RELEASE.orEmpty(),
        deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
        testMode = isTestModeEnabled()
    )

    @Suppress("DEPRECATION")
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the deprecated activeNetworkInfo, hence the suppression. Having no active network,
        // or one that is not connected, gives false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun hasContactUsUrl(): Boolean = resourcesRepository.getString(R.string.contact_us_url).isNotEmpty()

    suspend fun getEmail(): String = userSession.email.orEmpty()

    suspend fun hasSocialAccount(): Boolean = userSession.isSocialAccount

    private companion object {
        const val KEY_TEST_MODE = "test_mode"
    }
}
