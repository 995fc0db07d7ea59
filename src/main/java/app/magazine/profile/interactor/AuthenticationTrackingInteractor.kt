/*
 * Forwards a link click from the sign-in journey, with its extras keyed by int, straight to the
 * analytics repository as one click event.
 */
package app.magazine.profile.interactor

import android.util.SparseArray
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

/**
 * Tracking of the sign-in journey's clicks.
 */
class AuthenticationTrackingInteractor(private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository) {

    fun trackClickOnConditionsLink(clickId: Int, extras: SparseArray<String>) {
        calnovoAnalyticsRepository.trackClick(clickId, extras)
    }
}
