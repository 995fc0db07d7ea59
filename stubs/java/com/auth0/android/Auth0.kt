// Stands in for the Auth0 Android SDK (com.auth0.android:auth0): the registry serves it, but its
// web sign-in needs com.google.androidbrowserhelper, which the registry does not serve.
package com.auth0.android

/**
 * The Auth0 application that users sign in to: its client id and its tenant's domain.
 */
class Auth0(val clientId: String, val domain: String)
