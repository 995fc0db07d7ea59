/*
 * Signing out only clears the stored session. The sign-in provider switch is read from a resource
 * flag on every call.
 */
package app.magazine.profile.interactor

import app.core.repository.ResourcesRepository
import app.core.session.UserSession
import com.audiencemedia.app9551.R

/**
 * The signed-in user's session: signing out, and whether sign-in goes through Gigya.
 */
class UserProfileInteractor(
    private val userSession: UserSession,
    private val resourcesRepository: ResourcesRepository
) {
    suspend fun logoutUser() {
        userSession.clear()
    }

    fun hasGigya(): Boolean = resourcesRepository.getBoolean(R.bool.gigya_enabled)
}
