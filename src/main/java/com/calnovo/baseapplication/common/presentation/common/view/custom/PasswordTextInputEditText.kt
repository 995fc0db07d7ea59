/*
 * Sets a password input type in init, which runs after the superclass has applied the layout's
 * attributes, so any inputType from XML is replaced.
 */
package com.calnovo.baseapplication.common.presentation.common.view.custom

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field for passwords: its input is hidden as it is typed.
 */
class PasswordTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    init {
        // TYPE_CLASS_TEXT is needed as well, because the password variation on its own has no
        // input class.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
