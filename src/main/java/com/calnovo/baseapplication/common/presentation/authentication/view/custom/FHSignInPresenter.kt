/*
 * Opens the same sign-in form step that ZenithPresenter.signInZenith opens; only the calling view
 * is different.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity

/**
 * Signs in with a partner account: opens the sign-in screen on its form.
 */
class FHSignInPresenter(context: Context, analyticsRepository: CalnovoAnalyticsRepository) :
    BaseAuthPresenter(context, analyticsRepository) {

    /**
     * Passes sourceScreen to AuthActivity.newIntent together with the step, so the opened step
     * receives the screen where sign-in started.
     */
    fun signInFH(sourceScreen: String) {
        openAuthStep(AuthActivity.STEP_SIGN_IN_FORM, sourceScreen)
    }
}
