/*
 * Builds the rows of the account screen for a ProfileView and carries out sign-out. getItems
 * always returns four slots in a fixed order: email, user ID, change password, sign out. The email
 * slot is null for social accounts, and the change-password slot is null when the
 * allow_change_password flag is false. The three action rows are lazy, so their strings are read
 * once on first use and then reused, while the email row is rebuilt on each getItems call. Tapping
 * sign out only opens a dialog; the logout itself happens in signOut.
 */
package app.profile.preferences

import app.core.coroutines.CoroutineDispatchers
import app.core.navigation.AppNavigator
import app.core.repository.ConfigurationRepository
import app.core.repository.ResourcesRepository
import app.magazine.profile.interactor.SettingsInteractor
import app.magazine.profile.interactor.UserProfileInteractor
import app.profile.common.ActionItem
import app.profile.common.ProfileItem
import app.profile.common.ProfileView
import app.profile.common.resource.IconResource
import app.profile.common.screen.ProfileScreenTarget
import app.profile.common.screen.SignOutDialogView
import com.audiencemedia.app9551.R
import com.gigya.android.sdk.Gigya
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

class AccountPresenter(
    view: ProfileView,
    configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    settingsInteractor: SettingsInteractor,
    private val userProfileInteractor: UserProfileInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val appNavigator: AppNavigator,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {
    private val screenId = R.string.an_screen_account
    /**
     * Tapping records the click, then opens the USER_ID target, reusing the row's own title string
     * as the screen title.
     */
    private val userIdItem: ActionItem by lazy {
        ActionItem(
            title = resourcesRepository.getString(R.string.profile_account_userid),
            action = {
                trackClick(R.string.an_click_user_id)
                navigateToScreen(resourcesRepository.getString(R.string.profile_account_userid), ProfileScreenTarget.USER_ID)
            }
        )
    }
    /**
     * The lazy value is computed once, so the allow_change_password flag is read on first access
     * only. A null result is cached too, so this instance never shows the row later even if the
     * flag changes.
     */
    private val changePasswordItem: ActionItem? by lazy {
        if (resourcesRepository.getBoolean(R.bool.allow_change_password)) {
            ActionItem(
                title = resourcesRepository.getString(R.string.profile_account_changepassword),
                action = {
                    trackClick(R.string.an_click_change_password_user_profile)
                    appNavigator.navigateToChangePassword()
                }
            )
        } else {
            null
        }
    }
    private val signOutItem: ActionItem by lazy {
        ActionItem(
            title = resourcesRepository.getString(R.string.profile_account_signout),
            action = {
                trackClick(R.string.an_click_sign_out_user_profile)
                (view as? SignOutDialogView)?.showSignOutDialog()
            }
        )
    }

    /**
     * No action is passed, so this row only displays the email and the icon.
     */
    private suspend fun getEmailItem(): ProfileItem? {
        return if (hasSocialAccount()) {
            null
        } else {
            ActionItem(getEmail(), icon = IconResource(R.drawable.ic_account_circle_black_24_px))
        }
    }

    /**
     * Nulls stay in place in the list. For example, a social account with the flag off gives
     * [null, userId, null, signOut].
     */
    override suspend fun getItems(): List<ProfileItem?> = listOf(getEmailItem(), userIdItem, changePasswordItem, signOutItem)
    override fun getScreenId(): Int = screenId
    fun signOut() {
        // Loading is shown before the task starts and hidden on both outcomes. The Gigya logout
        // and the stack clear run only after logoutUser and stopLibrarySync finish without error.
        view.showLoading()
        runTask(task = {
            userProfileInteractor.logoutUser()
            view.stopLibrarySync()
        }, onSuccess = {
            if (userProfileInteractor.hasGigya()) {
                Gigya.getInstance().logout()
            }
            view.hideLoading()
            appNavigator.clearStack(-1)
        }, onError = {
            view.hideLoading()
            view.onUnexpectedError()
        }, coroutineDispatchers = coroutineDispatchers)
    }
}
