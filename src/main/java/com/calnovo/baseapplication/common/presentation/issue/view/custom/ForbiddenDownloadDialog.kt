/*
 * A plain alert with a title, a message and an OK button. The OK button has a null listener, so a
 * click only dismisses the dialog.
 */
package com.calnovo.baseapplication.common.presentation.issue.view.custom

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.audiencemedia.app9551.R

/**
 * Tells the user the reader refused to download content of an issue they have no access to.
 */
class ForbiddenDownloadDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.forbidden_download_title)
            .setMessage(R.string.forbidden_download_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // Pass this tag when showing the dialog through a fragment manager so that it can be found
        // again by tag.
        const val TAG = "ForbiddenDownloadDialog"

        // The ids are put in the arguments Bundle, which the fragment keeps when it is recreated.
        fun newInstance(issueId: Int, publicationId: Int) = ForbiddenDownloadDialog().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_ISSUE_ID", issueId)
                putInt("EXTRA_PUBLICATION_ID", publicationId)
            }
        }
    }
}
