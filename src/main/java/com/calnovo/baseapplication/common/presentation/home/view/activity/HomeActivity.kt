/*
 * Builds the bottom navigation from a menu and shows a fresh tab fragment in the home container
 * for each selected item. It picks the starting tab from the intent extra. Setting selectedItemId
 * fires the selection listener, and that is how the first tab's fragment gets shown.
 */
package com.calnovo.baseapplication.common.presentation.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity
import com.calnovo.baseapplication.common.presentation.home.view.fragment.ReadTabFragment
import com.calnovo.baseapplication.common.presentation.library.view.fragment.LibraryFragment
import com.calnovo.baseapplication.common.presentation.settings.view.fragment.SettingsMenuFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The launcher: the read, library and settings tabs. TAB_MENU_ID_EXTRA names the tab to open on.
 */
class HomeActivity : BaseActivity() {

    private lateinit var navigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        navigation = findViewById(R.id.home_navigation)
        navigation.inflateMenu(R.menu.menu_home_tabs)
        // Returning true marks the item as selected in the bar.
        navigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // Falls back to the read tab when the extra is missing or names an item that is not in the
        // menu, so some tab is always selected.
        val tabId = intent.getIntExtra("TAB_MENU_ID_EXTRA", R.id.menu_read)
        navigation.selectedItemId = if (navigation.menu.findItem(tabId) != null) tabId else R.id.menu_read
    }

    private fun showTab(tabId: Int) {
        // Any id that is not matched here, the read item included, shows the read tab.
        val fragment: Fragment = when (tabId) {
            R.id.menu_location_library -> LibraryFragment()
            R.id.menu_settings -> SettingsMenuFragment()
            else -> ReadTabFragment()
        }
        // commitNow replaces the fragment synchronously. Every selection creates a new fragment,
        // so a tab keeps no state between switches.
        supportFragmentManager.beginTransaction().replace(R.id.home_container, fragment).commitNow()
    }
}
