/*
 * Turns navigation requests into Android intents started from one activity. In-app screens use
 * explicit intents with extras. Links go through one ACTION_VIEW helper once their resource ids
 * are resolved. The contact e-mail is offered through a chooser, with a toast when no app can take
 * it. The two home entries share one intent builder and differ only in flags: one returns to the
 * home already in the task, the other rebuilds the task and ends the calling activity.
 */
package app.core.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.core.repository.ResourcesRepository
import app.profile.common.screen.ProfileScreenTarget
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import com.calnovo.baseapplication.common.presentation.profile.view.activity.ChangePasswordActivity
import com.calnovo.baseapplication.common.presentation.profile.view.activity.PaymentSummaryActivity
import com.calnovo.baseapplication.common.presentation.profile.view.activity.ProfileActivity
import com.calnovo.baseapplication.common.presentation.profile.view.activity.ThirdPartyLibrariesActivity

/**
 * Opens in-app screens by intent from [activity]; web pages open with ACTION_VIEW. Resource ids are
 * read through [resourcesRepository].
 */
class AppNavigatorImpl(
    private val activity: Activity,
    private val resourcesRepository: ResourcesRepository
) : AppNavigator {

    override fun navigateToProfileScreen(title: String, target: ProfileScreenTarget) {
        activity.startActivity(ProfileActivity.createIntent(activity, title, target))
    }

    override fun navigateToTermsOfService(titleResource: Int, url: String) = openUrl(url)

    override fun navigateToPrivacyPolicy(titleResource: Int, url: String) = openUrl(url)

    override fun navigateToCCPA(titleResource: Int, urlResource: Int) = openUrl(resourcesRepository.getString(urlResource))

    override fun navigateToDoNotSellMyData(titleResource: Int, urlResource: Int) = openUrl(resourcesRepository.getString(urlResource))

    override fun navigateToExternalUrl(titleResource: Int, externalURLResource: Int) = openUrl(resourcesRepository.getString(externalURLResource))

    override fun navigateToContactUsUrl(titleResource: Int, externalURLResource: Int, queryParams: Map<String, String>) {
        // buildUpon keeps the path and query the resource URL already has, and the map's entries
        // are appended after them in iteration order, each encoded by the builder. A base with no
        // query plus the pair app=x gives base?app=x.
        val uri = Uri.parse(resourcesRepository.getString(externalURLResource)).buildUpon()
        queryParams.forEach { (name, value) -> uri.appendQueryParameter(name, value) }
        openUrl(uri.build().toString())
    }

    override fun navigateToContactUsEmail(
        emailSubjectResource: Int,
        chooserTitleResource: Int,
        applicationNameResource: Int,
        errorMessageResource: Int,
        mappingContent: String
    ) {
        // The mailto: data with no address limits SENDTO matches to e-mail apps. The recipient
        // comes from EXTRA_EMAIL, which must be an array. The subject is the subject resource
        // formatted with the application name.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(resourcesRepository.getString(R.string.contact_us_email_address)))
            .putExtra(Intent.EXTRA_SUBJECT, resourcesRepository.getString(emailSubjectResource, resourcesRepository.getString(applicationNameResource)))
            .putExtra(Intent.EXTRA_TEXT, mappingContent)
        try {
            // The chooser asks for an app each time. When no activity can handle the intent, the
            // catch turns the failure into a long toast instead of a crash.
            activity.startActivity(Intent.createChooser(email, resourcesRepository.getString(chooserTitleResource)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, resourcesRepository.getString(errorMessageResource), Toast.LENGTH_LONG).show()
        }
    }

    override fun navigateToThirdPartyLibraries() {
        activity.startActivity(Intent(activity, ThirdPartyLibrariesActivity::class.java))
    }

    override fun navigateToChangePassword() {
        activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }

    override fun navigateToSignInForResult(activityTitle: String, postPaymentScreen: String, requestCode: Int) {
        val intent = Intent(activity, AuthActivity::class.java)
            .putExtra(AuthActivity.EXTRA_ACTIVITY_TITLE, activityTitle)
            .putExtra(AuthActivity.EXTRA_SOURCE_SCREEN, postPaymentScreen)
        // The calling activity receives the outcome in onActivityResult under this requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    override fun navigateToPaymentSummary(sourceScreen: String) {
        activity.startActivity(
            Intent(activity, PaymentSummaryActivity::class.java).putExtra("EXTRA_PARAM_PAYMENT_SOURCE_SCREEN", sourceScreen)
        )
    }

    override fun navigateToHomeAndSelectLibraryTab(tabMenuId: Int) {
        // CLEAR_TOP finishes every activity above an existing HomeActivity in the task, so no
        // screen remains between home and the user.
        activity.startActivity(homeIntent(tabMenuId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun clearStack(tabMenuId: Int) {
        // NEW_TASK with CLEAR_TASK empties the whole task before HomeActivity starts, leaving it
        // as the only activity. finish() also ends this one.
        activity.startActivity(homeIntent(tabMenuId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /**
     * Both home paths build their intent here, so the tab extra's key lives in one place.
     */
    private fun homeIntent(tabMenuId: Int) = Intent(activity, HomeActivity::class.java).putExtra("TAB_MENU_ID_EXTRA", tabMenuId)

    /**
     * Every web link of this class ends here, so any change to how pages open belongs in this one
     * method.
     */
    private fun openUrl(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
