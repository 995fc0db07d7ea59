/*
 * Shows a fixed change-password screen: onCreate inflates the layout through its view binding,
 * fills the title and cancel label from string resources, and wires cancel to finish(), which
 * closes the screen and returns to the one below.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.os.Bundle
import app.ui.binding.ActivityChangePasswordBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity

/**
 * The change-password destination of the account screen: its form is shown, changing the password
 * is not part of this app.
 */
class ChangePasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.changePasswordTitle.setText(R.string.profile_account_changepassword)
        binding.cancelButton.setText(android.R.string.cancel)
        binding.cancelButton.setOnClickListener { finish() }
    }
}
