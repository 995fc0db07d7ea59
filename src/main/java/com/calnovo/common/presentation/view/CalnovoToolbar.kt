/*
 * A Toolbar that, once setupWithActivity has made it the activity's support action bar, sends
 * title, up-button and home-button changes through that action bar. Until then activity is null
 * and those calls do nothing, except setToolbarTitle, which falls back to the toolbar's own title.
 */
package com.calnovo.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * The app's toolbar. After setupWithActivity it is the activity's support action bar, and the other
 * calls go through that action bar, so the title and the up button stay in step with it.
 */
class CalnovoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private var activity: AppCompatActivity? = null

    fun setupWithActivity(activity: AppCompatActivity) {
        // The activity is kept so the later calls can reach its supportActionBar, so
        // setupWithActivity must come before them.
        this.activity = activity
        activity.setSupportActionBar(this)
    }

    fun showBackButton(show: Boolean) {
        // Just forwards to setDisplayHomeAsUpEnabled below.
        setDisplayHomeAsUpEnabled(show)
    }

    fun showTitle(show: Boolean) {
        activity?.supportActionBar?.setDisplayShowTitleEnabled(show)
    }

    /**
     * Read back with getTitle. Set through the action bar when there is one, since it would
     * otherwise put its own title back when its display options change.
     */
    fun setToolbarTitle(title: String) {
        val actionBar = activity?.supportActionBar
        if (actionBar != null) {
            actionBar.title = title
        } else {
            setTitle(title)
        }
    }

    fun setDisplayHomeAsUpEnabled(enabled: Boolean) {
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    fun setHomeButtonEnabled(enabled: Boolean) {
        activity?.supportActionBar?.setHomeButtonEnabled(enabled)
    }
}
