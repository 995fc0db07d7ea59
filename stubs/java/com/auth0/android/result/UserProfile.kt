// Stands in for the Auth0 Android SDK's user profile (see com.auth0.android.Auth0).
package com.auth0.android.result

/**
 * Holds only the email; the SDK's profile also gives the user's id, name and other claims.
 */
class UserProfile(val email: String?)
