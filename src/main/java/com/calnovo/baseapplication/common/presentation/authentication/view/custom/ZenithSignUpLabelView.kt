/*
 * Builds a label with title calnovo_have_account and action text sign_up_button, backed by a
 * ZenithPresenter from a ZenithDaggerComponent. The init block injects, sets both string
 * resources, then calls customize with the view as its AuthLabelContract, so the presenter is set
 * before the base view gets callbacks. A click inside AuthActivity opens the sign-up form
 * fragment; elsewhere the presenter starts Zenith sign-up.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.custom

import android.app.Activity
import android.content.Context
import android.util.Log

import app.core.common.presentation.shared.di.dagger.component.ZenithDaggerComponent
import app.core.common.presentation.shared.di.dagger.module.ActivityModule
import app.core.common.presentation.shared.di.dagger.module.ZenithAuthModule
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity
import com.calnovo.baseapplication.initialization.presentation.view.CalnovoApplication

import javax.inject.Inject

class ZenithSignUpLabelView(context: Context, paramSourceScreen: String) :
    BaseAuthLabelView(context, paramSourceScreen), AuthLabelContract {

    private val TAG = ZenithSignUpLabelView::class.java.name

    @Inject
    lateinit var presenter: ZenithPresenter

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
            ZenithDaggerComponent.builder()
                .applicationComponent((context.applicationContext as CalnovoApplication).applicationComponent)
                .zenithAuthModule(ZenithAuthModule())

        // A non-Activity context only produces a log entry here; the click handler below still
        // requires an Activity.
        if (context is Activity) {
            val activity: Activity = context as Activity
            builder.activityModule(ActivityModule(activity))
        } else {
            Log.e(TAG, "Non appropiate context to inject module")
        }

        builder.build().inject(this)
    }

    override fun onAuthActionLabelClicked() {
        // The cast throws ClassCastException when the context is not an Activity.
        val activity: Activity = context as Activity
        // Example: hosted in AuthActivity, goToSignUpFormFragment runs and the presenter is
        // skipped. Hosted in any other Activity, signUpZenith receives the inherited
        // paramSourceScreen.
        if (activity is AuthActivity) {
            activity.goToSignUpFormFragment()
        } else {
            presenter.signUpZenith(paramSourceScreen)
        }
    }

    /**
     * The passed screen name shadows the inherited property and is the one sent with
     * an_click_sign_up.
     */
    override fun trackEvent(paramSourceScreen: String) {
        presenter.trackEvent(R.string.an_click_sign_up, paramSourceScreen)
    }

    override fun getViewType(): Int = 9
}
