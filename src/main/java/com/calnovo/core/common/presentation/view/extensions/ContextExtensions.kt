/*
 * Loads a drawable resource and tints it with a colour resource; if the drawable can't be loaded,
 * the safe calls skip both mutate and tint and the result is null.
 */
package com.calnovo.core.common.presentation.view.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The drawable tinted with the colour, on its own copy so other users of the drawable keep theirs.
 */
fun Context.tintIcon(@DrawableRes drawableId: Int, @ColorRes colorRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)?.mutate()?.also {
        // getColor resolves the colour against this context's theme, and DrawableCompat applies
        // the tint across API levels.
        DrawableCompat.setTint(it, ContextCompat.getColor(this, colorRes))
    }
