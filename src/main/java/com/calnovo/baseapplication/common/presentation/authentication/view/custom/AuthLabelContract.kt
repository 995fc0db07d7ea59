/*
 * BaseAuthLabelView.customize connects its action label's click to these two calls, in this order,
 * and passes the view's source screen to trackEvent.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

/**
 * What a sign-in label's action does when it is clicked: track, then run the action.
 */
interface AuthLabelContract {
    fun trackEvent(paramSourceScreen: String)

    fun onAuthActionLabelClicked()
}
