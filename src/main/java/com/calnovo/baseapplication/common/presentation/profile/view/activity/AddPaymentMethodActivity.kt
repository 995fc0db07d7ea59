/*
 * Sets up the app bar and picks the heading from EXTRA_ACTION. It uses the edit title when the
 * extra equals the edit action value, and the add title for anything else, including a missing
 * extra.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.os.Bundle
import app.ui.binding.ActivityAddPaymentMethodBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity

/**
 * Where the payment summary adds or edits the payment method. Only the screen itself is here:
 * the card and PayPal forms have no behaviour yet.
 */
class AddPaymentMethodActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.toolbar.setupWithActivity(this)
        binding.appBar.toolbar.setToolbarTitle(getString(R.string.payment_info_title))
        binding.tvTitle.text = getString(
            if (intent.getStringExtra(EXTRA_ACTION) == ACTION_EDIT) {
                R.string.payment_info_edit_title
            } else {
                R.string.payment_info_add_title
            }
        )
    }

    /**
     * The intent extra keys used to start this screen.
     */
    companion object {
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        const val EXTRA_PAYMENT_METHOD_TYPE = "EXTRA_PAYMENT_METHOD_TYPE"
        /**
         * The only EXTRA_ACTION value that switches the heading to edit.
         */
        private const val ACTION_EDIT = "ActionEditPaymentMethod"
    }
}
