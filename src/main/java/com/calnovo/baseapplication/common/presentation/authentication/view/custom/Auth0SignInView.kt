/*
 * Builds a sign-in button whose click and tracking calls go to an Auth0Presenter, which it gets
 * from an Auth0DaggerComponent built on the application component. The init block injects first
 * and only then calls customize with the view as its AuthButtonContract. That way the lateinit
 * presenter is set before the base view gets the callbacks.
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

class Auth0SignInView(context: Context, paramSourceScreen: String) : BaseAuthButtonView(context, paramSourceScreen),
    AuthButtonContract {

    private val TAG = Auth0SignInView::class.java.name


    @Inject
    lateinit var presenter: Auth0Presenter

    init {
        initializeInjector()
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

        // With a non-Activity context the component is built with no ActivityModule. The error is
        // only logged, not thrown.
        if (context is Activity) {
            val activity: Activity = context as Activity
            builder.activityModule(ActivityModule(activity))
        } else {
            Log.e(TAG, "Non appropiate context to inject module")
        }

        builder.build().inject(this)
    }


    override fun onAuthLoginClicked() {
        presenter.signInAuth0()
    }

    /**
     * Uses the passed screen name, which shadows the inherited paramSourceScreen property.
     */
    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_in, paramSourceScreen)
    }

    override fun getViewType(): Int = 2
}
