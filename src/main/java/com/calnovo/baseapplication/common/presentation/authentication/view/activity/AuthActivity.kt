/*
 * Puts the options fragment into the container once, on first creation. If EXTRA_STEP names a
 * known step, it then replaces the options with that step's fragment. Each goTo method builds an
 * AuthStepFragment from a title string and passes it to showStep, which records the swap on the
 * back stack. On recreation the fragment manager restores the container and stack, so nothing is
 * added twice.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.ActivityAuthenticationBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.authentication.view.fragment.AuthStepFragment
import com.calnovo.baseapplication.common.presentation.authentication.view.fragment.SignInFragment
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity

/**
 * The sign-in screen: the sign-in options first, then the step an option opens in their place
 * (back returns to the options). [EXTRA_STEP] opens a step straight away; [EXTRA_SOURCE_SCREEN]
 * names the screen the user came from and [EXTRA_ACTIVITY_TITLE] the screen's title.
 */
class AuthActivity : BaseActivity() {

    /**
     * Reads the extra on each access; a missing extra gives an empty string rather than null.
     */
    val sourceScreen: String
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAuthenticationBinding.inflate(layoutInflater).root)
        // Only a present title extra replaces the activity's own title; newIntent does not put
        // one.
        intent.getStringExtra(EXTRA_ACTIVITY_TITLE)?.let { title = it }

        // Skipping this on recreation avoids stacking a second options fragment over the one the
        // fragment manager restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, SignInFragment()).commit()
            // An unknown or missing step matches no branch and leaves the options showing.
            when (intent.getStringExtra(EXTRA_STEP)) {
                STEP_SIGN_IN_FORM -> goToSignInFormFragment()
                STEP_SIGN_UP_FORM -> goToSignUpFormFragment()
                STEP_PARTIAL_SIGN_UP -> goToPartialSignUpFragment()
            }
        }
    }

    fun goToSignInFormFragment() {
        showStep(AuthStepFragment.newInstance(R.string.auth_sign_in_form_title))
    }

    fun goToSignUpFormFragment() {
        showStep(AuthStepFragment.newInstance(R.string.auth_sign_up_form_title))
    }

    fun goToPartialSignUpFragment() {
        showStep(AuthStepFragment.newInstance(R.string.auth_partial_sign_up_title))
    }

    private fun showStep(step: Fragment) {
        // Each call adds one back-stack entry, so calling two goTo methods in a row makes back
        // step through them in reverse.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, step)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val EXTRA_STEP = "EXTRA_AUTH_STEP"
        const val EXTRA_ACTIVITY_TITLE = "EXTRA_ACTIVITY_TITLE"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        const val STEP_SIGN_IN_FORM = "SIGN_IN_FORM"
        const val STEP_SIGN_UP_FORM = "SIGN_UP_FORM"
        const val STEP_PARTIAL_SIGN_UP = "PARTIAL_SIGN_UP"

        /**
         * Opens the sign-in screen on [step] from any context, so as a new task.
         */
        fun newIntent(context: Context, step: String, sourceScreen: String): Intent =
            Intent(context, AuthActivity::class.java)
                .putExtra(EXTRA_STEP, step)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
