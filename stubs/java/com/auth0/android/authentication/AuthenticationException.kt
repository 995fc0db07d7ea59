// Stands in for the Auth0 Android SDK's sign-in error (see com.auth0.android.Auth0).
package com.auth0.android.authentication

/**
 * The SDK's AuthenticationException extends Auth0Exception; this one extends RuntimeException
 * directly.
 */
class AuthenticationException(val code: String, description: String) : RuntimeException(description)
