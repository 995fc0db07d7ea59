/*
 * Builds the sign-in options screen. It sets the title and subtitle, creates each option view with
 * the hosting AuthActivity and that activity's source screen, and hands the finished views to a
 * RecyclerView. The adapter shows those views as they are and inflates nothing. The fragment must
 * be hosted by AuthActivity, because it casts its activity to read the source screen.
 */
package com.calnovo.baseapplication.common.presentation.authentication.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentSigninBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.authentication.view.activity.AuthActivity
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.Auth0SignInView
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.Auth0SignUpLabelView
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.FHSignInView
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.FHSignUpView
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithSignInLabelView
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithSignInView
import com.calnovo.baseapplication.common.presentation.authentication.view.custom.ZenithSignUpLabelView

/**
 * The sign-in options: one list holding a view for each way to sign in or up.
 */
class SignInFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSigninBinding.inflate(inflater, container, false)
        binding.signInTitle.setText(R.string.auth_sign_in_title)
        binding.signInSubtitle.setText(R.string.auth_sign_in_subtitle)

        // The cast throws ClassCastException in any other activity.
        val activity = requireActivity() as AuthActivity
        val sourceScreen = activity.sourceScreen
        // The order of this list is the order on screen. Each view is created once per
        // onCreateView call and receives the same source screen.
        val options = listOf(
            ZenithSignInView(activity, sourceScreen),
            ZenithSignUpLabelView(activity, sourceScreen),
            ZenithSignInLabelView(activity, sourceScreen),
            FHSignInView(activity, sourceScreen),
            FHSignUpView(activity, sourceScreen),
            Auth0SignInView(activity, sourceScreen),
            Auth0SignUpLabelView(activity, sourceScreen)
        )
        // A vertical list, so the options are stacked one above another.
        binding.fragmentSigninAuthOptionsRv.layoutManager = LinearLayoutManager(activity)
        binding.fragmentSigninAuthOptionsRv.adapter = AuthOptionsAdapter(options)
        return binding.root
    }

    /**
     * Each option is its own view type, so each view is shown once and never recycled into another.
     */
    private class AuthOptionsAdapter(private val options: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = options.size

        /**
         * Using the position as the view type gives seven options the types 0 to 6, each with a
         * single holder. onCreateViewHolder can then use the view type as the index of the view to
         * wrap.
         */
        override fun getItemViewType(position: Int): Int = position

        /**
         * Wraps the existing option view instead of inflating a new one. A view can have only one
         * parent, so each type must be created exactly once, which the position-as-type scheme
         * ensures.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(options[viewType]) {}

        /**
         * There is nothing to bind, because the holder's view is already the option itself.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
}
