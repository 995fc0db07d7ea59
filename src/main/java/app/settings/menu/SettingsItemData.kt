package app.settings.menu

import androidx.annotation.DrawableRes

/** An entry of the settings menu: its label, its icon (0 for none) and its type. */
data class SettingsItemData(val title: String, @DrawableRes val icon: Int, val type: Int)
