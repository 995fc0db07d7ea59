/*
 * A view that can ask the user to confirm signing out.
 */
package app.profile.common.screen

interface SignOutDialogView {
    fun showSignOutDialog()
}
