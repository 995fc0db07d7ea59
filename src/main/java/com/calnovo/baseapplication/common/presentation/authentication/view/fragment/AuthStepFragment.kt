/*
 * Keeps the title's string resource id in the fragment arguments instead of a constructor
 * parameter. That way the id survives when the system recreates the fragment through its
 * no-argument constructor. Create instances only through newInstance.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A step of signing in (the sign-in form, the sign-up form, the partial sign-up), shown by its
 * title only: the forms themselves are not part of the app yet.
 */
class AuthStepFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val title = TextView(inflater.context)
        // requireArguments throws if no arguments were set, which happens when the fragment is
        // built without newInstance.
        title.setText(requireArguments().getInt(ARG_TITLE))
        return title
    }

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(@StringRes titleResId: Int): AuthStepFragment {
            val fragment = AuthStepFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_TITLE, titleResId) }
            return fragment
        }
    }
}
