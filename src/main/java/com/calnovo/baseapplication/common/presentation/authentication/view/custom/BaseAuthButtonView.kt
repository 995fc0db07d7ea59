/*
 * Builds one full-width button. A subclass supplies its text and its click behaviour.
 * setButtonTextResId may change the text, and customize then creates the button and sends its
 * click to an AuthButtonContract. The text is read only when customize runs, so setting it
 * afterwards leaves an existing button unchanged.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.audiencemedia.app9551.R

/**
 * A sign-in option shown as one button, for the screen named by [paramSourceScreen]. A click
 * tracks the option's event, then runs it.
 */
abstract class BaseAuthButtonView(context: Context, val paramSourceScreen: String) : FrameLayout(context) {

    /**
     * Holds the generic sign-in text until setButtonTextResId replaces it.
     */
    @StringRes
    private var buttonTextResId = R.string.sign_in_button

    abstract fun initializeInjector()

    abstract fun getViewType(): Int

    fun setButtonTextResId(@StringRes resId: Int) {
        buttonTextResId = resId
    }

    /**
     * Adds the button with the text set so far; its click goes to [contract].
     */
    fun customize(context: Context, contract: AuthButtonContract) {
        val button = AppCompatButton(context)
        button.setText(buttonTextResId)
        button.setOnClickListener {
            contract.trackEvent(paramSourceScreen)
            contract.onAuthLoginClicked()
        }
        // The button matches the frame's width and wraps its text in height. Each call to
        // customize adds one more button, because nothing is removed first.
        addView(button, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
