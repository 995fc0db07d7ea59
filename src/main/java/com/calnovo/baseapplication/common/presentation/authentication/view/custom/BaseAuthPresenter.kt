/*
 * Subclasses call openAuthStep with one of AuthActivity's step constants to start that activity on
 * the step, and the source screen goes along with it. Views call trackEvent with an event string
 * id so that the click is logged with the screen it came from.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import android.util.SparseArray
import androidx.annotation.StringRes
import com.audiencemedia.app9551.R
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity

/**
 * What the sign-in options' presenters share: tracking a click with its source screen, and opening
 * a step of the sign-in screen.
 */
abstract class BaseAuthPresenter(
    protected val context: Context,
    private val analyticsRepository: CalnovoAnalyticsRepository
) {

    fun trackEvent(@StringRes eventId: Int, sourceScreen: String) {
        // The analytics call takes its parameters keyed by string resource id, so the source
        // screen is stored under the source-screen parameter's id.
        val params = SparseArray<String>()
        params.put(R.string.an_param_source_screen, sourceScreen)
        analyticsRepository.trackClick(eventId, params)
    }

    protected fun openAuthStep(step: String, sourceScreen: String) {
        context.startActivity(AuthActivity.newIntent(context, step, sourceScreen))
    }
}
