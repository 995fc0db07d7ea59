/*
 * Models the rows of a profile screen as a closed set of kinds, so a view can handle each one
 * exhaustively with when. Every kind carries display text and a callback. Plain rows may have
 * none, toggles receive the new checked state, dropdowns receive an Int, and the version row
 * always has one.
 */
package app.profile.common

import app.profile.common.resource.IconResource

/**
 * A row of a profile screen. Each kind runs its [action] with what the row gives it.
 */
sealed class ProfileItem

class TitleItem(val title: String) : ProfileItem()

class ActionItem(
    val title: String,
    val description: String? = null,
    val icon: IconResource? = null,
    val action: (() -> Unit)? = null
) : ProfileItem()

class ToggleItem(
    val title: String,
    val description: String,
    val action: (Boolean) -> Unit,
    val isCheck: Boolean
) : ProfileItem()

class DropdownItem(
    val title: String,
    val description: String,
    val action: (Int) -> Unit,
    val items: List<ReadingModeOption>,
    val selectedOption: Int
) : ProfileItem()

/** The version row: the app version and the reader's line under it. */
class AppVersionItem(
    val title: String,
    val subtitle: String,
    val action: () -> Unit
) : ProfileItem()

class ReadingModeOption(val name: String, val value: Int)
