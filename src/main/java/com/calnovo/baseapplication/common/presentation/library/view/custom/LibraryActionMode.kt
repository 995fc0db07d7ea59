/*
 * Drives the contextual action bar for bulk actions on selected library items. It inflates one
 * bulk menu, then on every prepare and every onSelectedItemsChanged call it shows, hides, enables
 * and tints the download, archive, unarchive and delete items for the LibraryTab fixed at
 * construction. Callers set the four is*MenuItemEnabled flags, which share one map and decide each
 * item's enabled state and tint colour. Preparing also binds one click lambda per item, so clicks
 * reach ActionModeListener only after a prepare has run, and destroying the mode is forwarded to
 * onDestroyActionMode.
 */
package com.calnovo.baseapplication.common.presentation.library.view.custom

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.library.view.model.LibraryTab
import com.calnovo.core.common.presentation.view.extensions.tintIcon
import com.calnovo.sdk.R as SdkR

class LibraryActionMode(
    private val context: Context?,
    private val libraryTab: LibraryTab,
    private val libraryActionModeListener: ActionModeListener
) : ActionMode.Callback {

    /**
     * These values are only keys into enabledIconsMap. They are not menu item ids.
     */
    companion object {
        private const val DOWNLOAD_ITEM: Int = 0
        private const val DELETE_ITEM: Int = 1
        private const val ARCHIVE_ITEM: Int = 2
        private const val UNARCHIVE_ITEM: Int = 3
    }

    interface ActionModeListener {
        fun onBulkArchivedClicked()
        fun onBulkUnArchivedClicked()
        fun onBulkDownloadClicked()
        fun onBulkDeleteClicked()
        fun onDestroyActionMode()
    }

    // Enabled state of each bulk action, keyed by the *_ITEM constants
    private val enabledIconsMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Reads false until first set. Setting it does not touch the menu, so the change shows only at
     * the next prepare or onSelectedItemsChanged call.
     */
    var isDownloadMenuItemEnabled: Boolean
        get() = enabledIconsMap[DOWNLOAD_ITEM] ?: false
        set(value) {
            enabledIconsMap[DOWNLOAD_ITEM] = value
        }

    var isDeleteMenuItemEnabled: Boolean
        get() = enabledIconsMap[DELETE_ITEM] ?: false
        set(value) {
            enabledIconsMap[DELETE_ITEM] = value
        }

    var isArchiveMenuItemEnabled: Boolean
        get() = enabledIconsMap[ARCHIVE_ITEM] ?: false
        set(value) {
            enabledIconsMap[ARCHIVE_ITEM] = value
        }

    var isUnarchiveMenuItemEnabled: Boolean
        get() = enabledIconsMap[UNARCHIVE_ITEM] ?: false
        set(value) {
            enabledIconsMap[UNARCHIVE_ITEM] = value
        }

    /**
     * Every setUp* branch assigns all four lambdas. Items hidden for a tab get an empty lambda, so
     * a click on them does nothing.
     */
    private lateinit var deleteActionListener: () -> Unit
    private lateinit var downloadActionListener: () -> Unit
    private lateinit var archiveActionListener: () -> Unit
    private lateinit var unArchiveActionListener: () -> Unit

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_library_bulk, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Visibility, enabled state, icons and listeners are all applied here, on the menu
        // instance passed in.
        setupActionMode(menu)
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        libraryActionModeListener.onDestroyActionMode()
    }

    // Listeners are only set once the action mode has been prepared
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
        when (item.itemId) {
            // Every matched branch returns true, marking the click as handled even when no
            // listener is bound yet. Unknown ids return false, so the click is passed on.
            R.id.action_download -> {
                if (this::downloadActionListener.isInitialized) {
                    downloadActionListener()
                }
                true
            }
            R.id.action_unarchive -> {
                if (this::unArchiveActionListener.isInitialized) {
                    unArchiveActionListener()
                }
                true
            }
            R.id.action_archive -> {
                if (this::archiveActionListener.isInitialized) {
                    archiveActionListener()
                }
                true
            }
            SdkR.id.action_delete -> {
                if (this::deleteActionListener.isInitialized) {
                    deleteActionListener()
                }
                true
            }
            else -> {
                false
            }
        }

    /**
     * Bookmarks tab: only delete is shown. Delete is also made visible explicitly here, and its
     * enabled state comes from isDeleteMenuItemEnabled.
     */
    private fun setUpBookmarksActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).let { menuItem ->
            menuItem.isVisible = false
            downloadActionListener = {}
        }

        menu.findItem(R.id.action_archive).let { menuItem ->
            menuItem.isVisible = false
            archiveActionListener = {}
        }

        menu.findItem(R.id.action_unarchive).let { menuItem ->
            menuItem.isVisible = false
            unArchiveActionListener = {}
        }

        menu.findItem(SdkR.id.action_delete).let { menuItem ->
            menuItem.isVisible = true
            setupMenuItem(
                menuItem,
                SdkR.drawable.ic_action_delete,
                isDeleteMenuItemEnabled
            )
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Issues tab: download, archive and delete are configured, and unarchive is hidden. The three
     * configured items keep whatever visibility the inflated menu gives them.
     */
    private fun setUpMagazineActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).let { menuItem ->
            setupMenuItem(menuItem, R.drawable.ic_action_download, isDownloadMenuItemEnabled)
            downloadActionListener = { libraryActionModeListener.onBulkDownloadClicked() }
        }

        menu.findItem(R.id.action_archive).let { menuItem ->
            setupMenuItem(menuItem, R.drawable.ic_action_archive, isArchiveMenuItemEnabled)
            archiveActionListener = { libraryActionModeListener.onBulkArchivedClicked() }
        }

        menu.findItem(R.id.action_unarchive).let { menuItem ->
            menuItem.isVisible = false
            unArchiveActionListener = {}
        }

        menu.findItem(SdkR.id.action_delete).let { menuItem ->
            setupMenuItem(menuItem, SdkR.drawable.ic_action_delete, isDeleteMenuItemEnabled)
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Downloaded tab: download is hidden, and archive, unarchive and delete are configured.
     */
    private fun setUpDownloadedActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).let { menuItem ->
            menuItem.isVisible = false
            downloadActionListener = {}
        }

        menu.findItem(R.id.action_archive).let { menuItem ->
            setupMenuItem(menuItem, R.drawable.ic_action_archive, isArchiveMenuItemEnabled)
            archiveActionListener = { libraryActionModeListener.onBulkArchivedClicked() }
        }

        menu.findItem(R.id.action_unarchive).let { menuItem ->
            setupMenuItem(menuItem, R.drawable.ic_action_unarchive, isUnarchiveMenuItemEnabled)
            unArchiveActionListener = { libraryActionModeListener.onBulkUnArchivedClicked() }
        }

        menu.findItem(SdkR.id.action_delete).let { menuItem ->
            setupMenuItem(menuItem, SdkR.drawable.ic_action_delete, isDeleteMenuItemEnabled)
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * Archived tab: archive is hidden, and download, unarchive and delete are configured. Both
     * archive and unarchive route through the same listener methods as in the downloaded tab.
     */
    private fun setUpArchivedActionMode(menu: Menu) {
        menu.findItem(R.id.action_download).let { menuItem ->
            setupMenuItem(menuItem, R.drawable.ic_action_download, isDownloadMenuItemEnabled)
            downloadActionListener = { libraryActionModeListener.onBulkDownloadClicked() }
        }

        menu.findItem(R.id.action_archive).let { menuItem ->
            menuItem.isVisible = false
            archiveActionListener = {}
        }

        menu.findItem(R.id.action_unarchive).let { menuItem ->
            setupMenuItem(menuItem, R.drawable.ic_action_unarchive, isUnarchiveMenuItemEnabled)
            unArchiveActionListener = { libraryActionModeListener.onBulkUnArchivedClicked() }
        }

        menu.findItem(SdkR.id.action_delete).let { menuItem ->
            setupMenuItem(menuItem, SdkR.drawable.ic_action_delete, isDeleteMenuItemEnabled)
            deleteActionListener = { libraryActionModeListener.onBulkDeleteClicked() }
        }
    }

    /**
     * The enabled state is always applied, but the icon changes only when context is non-null and
     * tintIcon returns a drawable. For example, isEnabled = false disables the item and tints it
     * with tertiary_label, while a null context leaves the old icon in place.
     */
    private fun setupMenuItem(menuItem: MenuItem, drawableId: Int, isEnabled: Boolean) {
        val tintColorRes = when (isEnabled) {
            true -> SdkR.color.secondary_label
            false -> SdkR.color.tertiary_label
        }
        menuItem.isEnabled = isEnabled
        context?.tintIcon(drawableId, tintColorRes)?.let { icon ->
            menuItem.icon = icon
        }
    }

    private fun setupActionMode(menu: Menu) {
        // libraryTab never changes after construction, so each call re-runs the same branch and
        // only the enabled flags can alter the result.
        when (libraryTab) {
            LibraryTab.BOOKMARKS -> setUpBookmarksActionMode(menu)
            LibraryTab.ISSUES -> setUpMagazineActionMode(menu)
            LibraryTab.DOWNLOADED -> setUpDownloadedActionMode(menu)
            LibraryTab.ARCHIVED -> setUpArchivedActionMode(menu)
        }
    }

    /**
     * Call this after the selection changes or after updating the enabled flags. It re-applies
     * tint, enabled state and listeners to the live menu.
     */
    fun onSelectedItemsChanged(menu: Menu) {
        setupActionMode(menu)
    }
}
