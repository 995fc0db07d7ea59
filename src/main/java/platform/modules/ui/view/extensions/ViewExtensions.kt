/*
 * Small view helpers: visibility switches and a snackbar builder that caps the message's line
 * count.
 */
package platform.modules.ui.view.extensions

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * GONE also removes the view from layout, unlike INVISIBLE, so neighbouring views take its space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Builds a snackbar on the activity's content view, its text wrapping to maxLines; the caller
 * shows it. Null when the activity has no content view.
 */
fun Activity.showSnackbar(message: String, duration: Int, maxLines: Int): Snackbar? {
    val content = findViewById<View>(android.R.id.content) ?: return null
    val snackbar = Snackbar.make(content, message, duration)
    // The cap is set on Material's own snackbar text view; if that view isn't found, the safe call
    // leaves the default line limit.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = maxLines
    return snackbar
}
