/*
 * Reaches only AuthActivity's partial sign-up step and passes the caller's source screen along
 * with it.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity

/**
 * Creates a partner account: opens the sign-in screen on the partial sign-up step.
 */
class FHSignUpPresenter(context: Context, analyticsRepository: CalnovoAnalyticsRepository) :
    BaseAuthPresenter(context, analyticsRepository) {

    /**
     * Opens the partial sign-up step, which no other presenter here opens.
     */
    fun partialSignInFH(sourceScreen: String) {
        openAuthStep(AuthActivity.STEP_PARTIAL_SIGN_UP, sourceScreen)
    }
}
