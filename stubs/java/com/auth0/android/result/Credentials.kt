// Stands in for the Auth0 Android SDK's credentials (see com.auth0.android.Auth0).
package com.auth0.android.result

/**
 * The tokens a finished sign-in gives; the redirect that brings them never comes back here.
 */
class Credentials
