// Stands in for the Auth0 Android SDK's result callback (see com.auth0.android.Auth0).
package com.auth0.android.callback

/**
 * Accepts any error type, where the SDK bounds U to Auth0Exception.
 */
interface Callback<T, U> {
    fun onSuccess(result: T)

    fun onFailure(error: U)
}
