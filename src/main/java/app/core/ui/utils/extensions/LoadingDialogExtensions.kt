package app.core.ui.utils.extensions

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

private val loadingDialogs = HashMap<Activity, Dialog>()

/**
 * Shows a modal progress dialog on the activity; one at a time.
 */
fun Activity.showLoadingDialog() {
    if (loadingDialogs[this]?.isShowing == true) return
    val dialog = Dialog(this)
    dialog.setContentView(ProgressBar(this))
    dialog.setCancelable(false)
    loadingDialogs[this] = dialog
    dialog.show()
}

fun Activity.hideLoadingDialog() {
    loadingDialogs.remove(this)?.dismiss()
}
