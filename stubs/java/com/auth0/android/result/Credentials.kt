// Stands in for the Auth0 Android SDK's credentials (see com.auth0.android.Auth0).
package com.auth0.android.result

/**
 * What a finished sign-in gives: the signed-in user's profile.
 */
class Credentials(val user: UserProfile)
