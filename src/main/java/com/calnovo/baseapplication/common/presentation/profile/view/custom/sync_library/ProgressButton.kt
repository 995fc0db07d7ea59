/*
 * A FrameLayout holding an inflated label and progress bar. Callers set the label with setText and
 * switch the progress on or off with showProgress.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.custom.sync_library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ViewProgressButtonBinding

/**
 * A button with a label and a progress bar, built from view_progress_button. While the progress
 * shows, the button is disabled.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence) {
        binding.textProgressButton.text = text
    }

    fun showProgress(show: Boolean) {
        binding.progressbarProgressButton.visibility = if (show) VISIBLE else GONE
        // A disabled view does not run its click listener, so taps are ignored while the progress
        // is visible.
        isEnabled = !show
    }
}
