/*
 * Pairs a show and a hide call for a blocking progress dialog. The only state shared between the
 * two calls is a view tag on the activity's decor view.
 */
package app.core.ui.utils.extensions

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import com.audiencemedia.app9551.R

/**
 * Shows a modal progress dialog on the activity; one at a time. The dialog is kept on the
 * activity's own window, so it goes with the activity.
 */
fun Activity.showLoadingDialog() {
    // A call made while a dialog is showing returns early, so repeated calls never stack dialogs.
    if ((window.decorView.getTag(R.id.loading_dialog) as Dialog?)?.isShowing == true) return
    val dialog = Dialog(this)
    dialog.setContentView(ProgressBar(this))
    dialog.setCancelable(false)
    window.decorView.setTag(R.id.loading_dialog, dialog)
    dialog.show()
}

fun Activity.hideLoadingDialog() {
    (window.decorView.getTag(R.id.loading_dialog) as Dialog?)?.dismiss()
    // The tag is cleared even when no dialog was showing, so the next show always builds a new
    // one.
    window.decorView.setTag(R.id.loading_dialog, null)
}
