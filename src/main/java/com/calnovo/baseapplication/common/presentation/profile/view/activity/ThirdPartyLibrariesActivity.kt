/*
 * Lists third-party libraries by pairing two string arrays by index and adding one inflated row
 * per pair to a vertical LinearLayout, which becomes the whole content view.
 */
package com.calnovo.baseapplication.common.presentation.profile.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import app.ui.binding.ViewThirdPartyLibraryItemBinding
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity

/**
 * The third-party libraries of the about screen, each with its licence.
 */
class ThirdPartyLibrariesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val names = resources.getStringArray(R.array.third_party_library_names)
        val licenses = resources.getStringArray(R.array.third_party_library_licenses)
        // zip stops at the shorter array, so 5 names with 4 licences give 4 rows and the fifth
        // name is not listed.
        names.zip(licenses).forEach { (name, license) ->
            ViewThirdPartyLibraryItemBinding.inflate(layoutInflater, list, true).apply {
                viewThirdPartyLibraryItemNameTv.text = name
                viewThirdPartyLibraryItemLicenseTv.text = license
            }
        }
        setContentView(list)
    }
}
