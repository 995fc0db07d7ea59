/*
 * Gives subclasses three things: the application-wide dependency component, read from the
 * application object; a fresh ActivityModule on each access; and a single remembered error view,
 * which showNetworkErrorView records and shows and hideErrorView hides.
 */
package com.calnovo.baseapplication.common.presentation.common.view.activity

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.common.presentation.shared.di.dagger.component.ApplicationComponent
import app.core.common.presentation.shared.di.dagger.module.ActivityModule
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication
import platform.modules.ui.view.extensions.hide
import platform.modules.ui.view.extensions.show

/**
 * The app's screens: the application component to build their own on, and the shared error view.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Casts the application, so the app's application class must be CalnovoApplication or this
     * getter throws.
     */
    val applicationComponent: ApplicationComponent
        get() = (application as CalnovoApplication).applicationComponent

    /**
     * A new module is built on every read and bound to this activity.
     */
    val activityModule: ActivityModule
        get() = ActivityModule(this)

    /**
     * Remembers the last error view shown so that hideErrorView can hide it. It is null until the
     * first showNetworkErrorView call, and until then hideErrorView does nothing.
     */
    private var errorView: View? = null

    /**
     * Shows the error view with its retry button calling [retry].
     */
    fun showNetworkErrorView(errorView: View, retry: View.OnClickListener) {
        this.errorView = errorView
        // The retry button is looked up by id. If the view has no such child, the view is still
        // shown but retry is never attached.
        errorView.findViewById<View>(R.id.empty_state_view_cta_b)?.setOnClickListener(retry)
        errorView.show()
    }

    fun hideErrorView() {
        errorView?.hide()
    }

    /**
     * The toolbar's up button goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id the toolbar's up button reports.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
