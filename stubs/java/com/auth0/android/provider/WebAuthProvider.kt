// Stands in for the Auth0 Android SDK's web sign-in (see com.auth0.android.Auth0).
package com.auth0.android.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/**
 * Opens the Auth0 tenant's sign-in page in the browser, as the SDK does, and keeps the sign-in's
 * callback. The browser's redirect back never reaches this machine: [resume] is a test's own call
 * that hands in the [Credentials] the redirect would have brought.
 */
object WebAuthProvider {
    private var pending: Callback<Credentials, AuthenticationException>? = null

    /** Delivers [credentials] to the sign-in that was started; false when none is waiting. */
    fun resume(credentials: Credentials): Boolean {
        val callback = pending ?: return false
        pending = null
        callback.onSuccess(credentials)
        return true
    }

    fun login(account: Auth0): Builder = Builder(account)

    class Builder(private val account: Auth0) {

        fun start(context: Context, callback: Callback<Credentials, AuthenticationException>) {
            // The SDK also sends a state value and a PKCE code challenge and checks them on the
            // redirect. This request carries only these four parameters.
            val authorizeUri = Uri.parse("https://${account.domain}/authorize").buildUpon()
                .appendQueryParameter("client_id", account.clientId)
                .appendQueryParameter("redirect_uri", "https://${account.domain}/android/${context.packageName}/callback")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", "openid profile email")
                .build()
            try {
                // The SDK opens the page in a Custom Tab through its own activity. Here a plain
                // view intent in a new task goes to whatever browser answers it.
                context.startActivity(Intent(Intent.ACTION_VIEW, authorizeUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                pending = callback
            } catch (e: ActivityNotFoundException) {
                callback.onFailure(AuthenticationException("a0.browser_not_available", "No browser to sign in with"))
            }
        }
    }
}
