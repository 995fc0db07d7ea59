/*
 * BaseAuthButtonView.customize connects its button's click to these two calls, in this order, and
 * passes the view's source screen to trackEvent.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

/**
 * What a sign-in button does when it is clicked: track, then sign in.
 */
interface AuthButtonContract {
    fun trackEvent(paramSourceScreen: String)

    fun onAuthLoginClicked()
}
