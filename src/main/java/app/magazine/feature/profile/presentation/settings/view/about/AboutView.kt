/*
 * Lets the about screen's presenter read the app version and show whether test mode is on or off.
 */
package app.magazine.feature.profile.presentation.settings.view.about

interface AboutView {
    fun getVersion(): String

    fun showTestModeEnabled()

    fun showTestModeDisabled()
}
