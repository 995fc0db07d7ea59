/*
 * Passed together with a title to AppNavigator.navigateToProfileScreen, which puts it into
 * ProfileActivity's intent.
 */
package app.profile.common.screen

/**
 * The screens a profile screen can be opened for.
 */
enum class ProfileScreenTarget {
    ABOUT,
    ACCOUNT,
    SUPPORT,
    PREFERENCES,
    DOWNLOAD_OPTIONS,
    READER,
    HOW_TO_NAVIGATE,
    USER_ID,
    LIBRARY_STORAGE,
    NOTIFICATIONS
}
