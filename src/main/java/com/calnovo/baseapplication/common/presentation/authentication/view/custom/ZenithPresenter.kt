/*
 * One presenter serves both the sign-in and the sign-up entry points of this option. Each method
 * opens a different form step of AuthActivity and carries the caller's source screen.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity

/**
 * Signs in or up with an e-mail account: opens the sign-in screen on its form.
 */
class ZenithPresenter(context: Context, analyticsRepository: CalnovoAnalyticsRepository) :
    BaseAuthPresenter(context, analyticsRepository) {

    fun signInZenith(sourceScreen: String) {
        openAuthStep(AuthActivity.STEP_SIGN_IN_FORM, sourceScreen)
    }

    /**
     * The only method here that reaches the sign-up form step.
     */
    fun signUpZenith(sourceScreen: String) {
        openAuthStep(AuthActivity.STEP_SIGN_UP_FORM, sourceScreen)
    }
}
