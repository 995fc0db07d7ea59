/*
 * Builds a title-and-action label backed by an Auth0Presenter, with the same Dagger setup as
 * Auth0SignInView. The init block injects first, then sets the title and action string resources,
 * and only then calls customize with the view as its AuthLabelContract. So the presenter and both
 * texts are in place before the base view uses them.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.app.Activity
import android.content.Context
import android.util.Log

import app.core.common.presentation.shared.di.dagger.component.Auth0DaggerComponent
import app.core.common.presentation.shared.di.dagger.module.ActivityModule
import app.core.common.presentation.shared.di.dagger.module.Auth0AuthModule
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication

import javax.inject.Inject

class Auth0SignUpLabelView(context: Context, paramSourceScreen: String) : BaseAuthLabelView(context, paramSourceScreen),
    AuthLabelContract {

    private val TAG = Auth0SignUpLabelView::class.java.name

    @Inject
    lateinit var presenter: Auth0Presenter

    init {
        initializeInjector()
        setLabelTitleResId(com.calnovo.sdk.R.string.calnovo_have_account)
        setLabelActionResId(R.string.sign_up_button)
        customize(context, this)
    }


    /**
     * Initilizes all presentation injection .
     */
    override fun initializeInjector() {

        // The cast throws ClassCastException unless the application object is a CalnovoApplication.
        val builder =
            Auth0DaggerComponent.builder().applicationComponent(
                (context.applicationContext as CalnovoApplication).applicationComponent
            ).auth0AuthModule(Auth0AuthModule())

        // With a non-Activity context no ActivityModule is added. The error is only logged and the
        // component is still built and injected.
        if (context is Activity) {
            val activity: Activity = context as Activity
            builder.activityModule(ActivityModule(activity))
        } else {
            Log.e(TAG, "Non appropiate context to inject module")
        }

        builder.build().inject(this)
    }

    /**
     * Starts the same signInAuth0 call as Auth0SignInView. The two views differ in the event they
     * track: an_click_sign_up here, an_click_sign_in there.
     */
    override fun onAuthActionLabelClicked() {
        presenter.signInAuth0()
    }

    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_up, paramSourceScreen)
    }

    override fun getViewType(): Int = 5
}
