/*
 * Entries of the item list may be null, so the view has to skip or handle them.
 */
package app.profile.common

/**
 * A profile screen: shows its presenter's rows and the outcome of their actions.
 */
interface ProfileView {
    fun showItems(items: List<ProfileItem?>)

    fun showLoading()

    fun hideLoading()

    fun onNetworkError()

    fun onUnexpectedError()

    /** Stops the library sync service; called off the main thread while signing out. */
    fun stopLibrarySync()
}
