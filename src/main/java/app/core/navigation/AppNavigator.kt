/*
 * Declares every navigation the presenters may ask for, so they can open screens, web pages and
 * the support e-mail without holding an Activity. Most links are passed as string resource ids for
 * the implementation to resolve, while the terms and privacy pages take ready URLs. The sign-in
 * entry takes a request code so the caller can match the result.
 */
package app.core.navigation

import app.profile.common.screen.ProfileScreenTarget

/**
 * Opens the app's screens and the pages it links to.
 */
interface AppNavigator {
    fun navigateToProfileScreen(title: String, target: ProfileScreenTarget)

    fun navigateToTermsOfService(titleResource: Int, url: String)

    fun navigateToPrivacyPolicy(titleResource: Int, url: String)

    fun navigateToCCPA(titleResource: Int, urlResource: Int)

    fun navigateToDoNotSellMyData(titleResource: Int, urlResource: Int)

    fun navigateToExternalUrl(titleResource: Int, externalURLResource: Int)

    /**
     * Each entry of queryParams becomes a query parameter on the URL that the resource holds.
     */
    fun navigateToContactUsUrl(titleResource: Int, externalURLResource: Int, queryParams: Map<String, String>)

    fun navigateToContactUsEmail(
        emailSubjectResource: Int,
        chooserTitleResource: Int,
        applicationNameResource: Int,
        errorMessageResource: Int,
        mappingContent: String
    )

    fun navigateToThirdPartyLibraries()

    fun navigateToChangePassword()

    fun navigateToSignInForResult(activityTitle: String, postPaymentScreen: String, requestCode: Int)

    fun navigateToPaymentSummary(sourceScreen: String)

    fun navigateToHomeAndSelectLibraryTab(tabMenuId: Int)

    /** Back to the home screen alone, on the tab that [tabMenuId] names (the first tab for -1). */
    fun clearStack(tabMenuId: Int)

    companion object {
        /** The request code of [navigateToSignInForResult]'s callers. */
        const val SIGN_IN_REQUEST_CODE = 1009
    }
}
