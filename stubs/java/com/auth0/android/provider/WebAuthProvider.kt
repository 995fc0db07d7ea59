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
 * Opens the Auth0 tenant's sign-in page in the browser, as the SDK does. The SDK then takes the
 * browser's redirect back and exchanges it for [Credentials]; that part is not here.
 */
object WebAuthProvider {

    fun login(account: Auth0): Builder = Builder(account)

    class Builder(private val account: Auth0) {

        fun start(context: Context, callback: Callback<Credentials, AuthenticationException>) {
            val authorizeUri = Uri.parse("https://${account.domain}/authorize").buildUpon()
                .appendQueryParameter("client_id", account.clientId)
                .appendQueryParameter("redirect_uri", "https://${account.domain}/android/${context.packageName}/callback")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", "openid profile email")
                .build()
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, authorizeUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                callback.onFailure(AuthenticationException("a0.browser_not_available", "No browser to sign in with"))
            }
        }
    }
}
