/*
 * Builds an Auth0 account from the client id and domain string resources on each call, then starts
 * the web login with the context. On success only the user's e-mail is kept, saved to the session
 * as a non-social account. Credentials without an e-mail save nothing. A failure is only logged
 * with its error code.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import android.util.Log
import app.core.repository.ResourcesRepository
import app.core.session.UserSession
import com.audiencemedia.app9551.R
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository

/**
 * Signs in on the Auth0 sign-in page, which handles signing up as well.
 */
class Auth0Presenter(
    context: Context,
    private val resourcesRepository: ResourcesRepository,
    private val userSession: UserSession,
    analyticsRepository: CalnovoAnalyticsRepository
) : BaseAuthPresenter(context, analyticsRepository) {

    fun signInAuth0() {
        val account = Auth0(
            resourcesRepository.getString(R.string.auth0_client_id),
            resourcesRepository.getString(R.string.auth0_domain)
        )
        // The callback runs after the browser flow returns, so signInAuth0 itself returns before
        // any result is known.
        WebAuthProvider.login(account).start(context, object : Callback<Credentials, AuthenticationException> {
            override fun onSuccess(result: Credentials) {
                result.user.email?.let { userSession.save(it, socialAccount = false) }
            }

            override fun onFailure(error: AuthenticationException) {
                Log.e(TAG, "Auth0 sign-in failed: ${error.code}", error)
            }
        })
    }

    private companion object {
        const val TAG = "Auth0Presenter"
    }
}
