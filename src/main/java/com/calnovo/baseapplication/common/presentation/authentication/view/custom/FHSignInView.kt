/*
 * Builds a sign-in button backed by an FHSignInPresenter, which it gets from an FHDaggerComponent
 * with an FHAuthActionsModule. The init block injects, sets the button text and then calls
 * customize with the view as its AuthButtonContract. Clicks pass the inherited source screen to
 * signInFH, and tracking sends an_click_fh_sign_in.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.app.Activity
import android.content.Context
import android.util.Log

import app.core.common.presentation.shared.di.dagger.component.FHDaggerComponent
import app.core.common.presentation.shared.di.dagger.module.ActivityModule
import app.core.common.presentation.shared.di.dagger.module.FHAuthActionsModule
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication

import javax.inject.Inject

class FHSignInView(context: Context, paramSourceScreen: String) : BaseAuthButtonView(context, paramSourceScreen),
    AuthButtonContract {
    private val TAG = FHSignInView::class.java.name

    @Inject
    lateinit var presenter: FHSignInPresenter

    init {
        initializeInjector()
        setButtonTextResId(R.string.sign_in_button)
        customize(context, this)
    }

    override fun initializeInjector() {
        // The cast throws ClassCastException unless the application object is a CalnovoApplication.
        val builder = FHDaggerComponent.builder()
            .applicationComponent((context.applicationContext as CalnovoApplication).applicationComponent)
            .fHAuthActionsModule(FHAuthActionsModule())
        // With a non-Activity context the ActivityModule is skipped and only an error is logged,
        // so injection still goes ahead.
        if (context is Activity) {
            val activity: Activity = context as Activity
            builder.activityModule(ActivityModule(activity))
        } else {
            Log.e(TAG, "Non appropiate context to inject module")
        }
        builder.build().inject(this)
    }

    override fun onAuthLoginClicked() {
        // Reads the inherited paramSourceScreen property, not a value from the click.
        presenter.signInFH(paramSourceScreen)
    }

    override fun trackEvent(paramSourceScreen: String) {
        // The parameter shadows the inherited property of the same name, so the caller's value is
        // what gets tracked.
        presenter.trackEvent(R.string.an_click_fh_sign_in, paramSourceScreen)
    }

    override fun getViewType(): Int = 10
}
