/*
 * Places a title and a clickable action side by side, because a LinearLayout is horizontal by
 * default. A subclass sets both string ids with the setters and then calls customize, which reads
 * them once, when it creates the two text views. Only the action label sends its click to the
 * AuthLabelContract.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * A sign-in option shown as a title followed by an action label, for the screen named by
 * [paramSourceScreen]. A click on the action tracks the option's event, then runs it.
 */
abstract class BaseAuthLabelView(context: Context, val paramSourceScreen: String) : LinearLayout(context) {

    /**
     * Both ids start at zero. customize passes them straight to TextView.setText, which looks up a
     * resource, so a subclass must set real ids before calling customize.
     */
    @StringRes
    private var labelTitleResId = 0

    @StringRes
    private var labelActionResId = 0

    abstract fun initializeInjector()

    abstract fun getViewType(): Int

    fun setLabelTitleResId(@StringRes resId: Int) {
        labelTitleResId = resId
    }

    fun setLabelActionResId(@StringRes resId: Int) {
        labelActionResId = resId
    }

    /**
     * Adds the title and the action label with the texts set so far; the action's click goes to
     * [contract].
     */
    fun customize(context: Context, contract: AuthLabelContract) {
        val title = TextView(context)
        title.setText(labelTitleResId)
        addView(title)

        val action = TextView(context)
        action.setText(labelActionResId)
        // Only the action has a listener; a click on the title does nothing.
        action.setOnClickListener {
            contract.trackEvent(paramSourceScreen)
            contract.onAuthActionLabelClicked()
        }
        addView(action)
    }
}
