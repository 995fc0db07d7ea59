/*
 * Drives the library screen's contextual action mode inside HomeActivity against a small JSON
 * library. Rows are long-clicked to start a selection and clicked to toggle rows in it. The tests
 * then read which menu actions are visible or enabled, which appear as bar buttons, and what the
 * bulk actions do to the SDK library. Every helper reads the fragment set by launch, so launch
 * must run first. Most steps wait on the main looper because the lists reload asynchronously.
 */
package com.calnovo.baseapplication.common.presentation.library.view.custom

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import app.testing.awaitMain
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.presentation.home.view.activity.HomeActivity
import com.calnovo.baseapplication.common.presentation.library.view.fragment.LibraryFragment
import com.calnovo.baseapplication.common.presentation.library.view.model.LibraryTab
import com.calnovo.sdk.CalnovoPro
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryActionModeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same SDK library the screen uses, so changes made by bulk actions are read back here.
     */
    private val library = CalnovoPro.sdk().library
    /**
     * The four bulk actions in menu order; shown and enabled keep this order, and the asserts
     * compare lists in it.
     */
    private val actions = listOf(R.id.action_download, R.id.action_archive, R.id.action_unarchive, R.id.action_delete)
    private lateinit var fragment: LibraryFragment

    /** The library tab on issues 1 to 3 (2 downloaded, 3 archived) and two bookmarks. */
    private fun launch() {
        val data = File.createTempFile("library", ".json").apply {
            writeText("""{"newsstand": {"id": 1, "name": "N"}, "library": [1, 2, 3], "issues": [
                {"id": 1, "publicationId": 9, "name": "One", "publicationName": "P"},
                {"id": 2, "publicationId": 9, "name": "Two", "publicationName": "P"},
                {"id": 3, "publicationId": 9, "name": "Three", "publicationName": "P"}],
                "bookmarks": [{"id": 1, "issueId": 1, "articleId": 5, "title": "A"},
                              {"id": 2, "issueId": 2, "articleId": 6, "title": "B"}]}""")
        }
        // Written before the activity is built, so its first load reads this data.
        app.getSharedPreferences("calnovo_api", Context.MODE_PRIVATE).edit().putString("data_file", data.path).commit()
        // Downloading and archiving straight on the SDK before launch gives each tab known
        // content.
        library.download(2)
        library.archive(3)
        val intent = Intent(app, HomeActivity::class.java).putExtra("TAB_MENU_ID_EXTRA", R.id.menu_location_library)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // single fails unless the library tab's activity holds exactly this one fragment.
        fragment = activity.supportFragmentManager.fragments.single() as LibraryFragment
        awaitMain { recycler().childCount > 0 }
    }

    private fun recycler() = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * The tab strip is the first child of the fragment's root layout, and tab positions follow the
     * LibraryTab order.
     */
    private fun selectTab(tab: LibraryTab) =
        ((fragment.requireView() as LinearLayout).getChildAt(0) as TabLayout).getTabAt(tab.ordinal)!!.select()

    private fun showTab(tab: LibraryTab) {
        selectTab(tab)
        // Waits until every adapter item has a laid-out row, so row(n) finds its holder; this
        // assumes the whole list fits on screen.
        awaitMain { recycler().childCount > 0 && (recycler().adapter!!.itemCount == recycler().childCount) }
    }

    /**
     * Throws if the position has no bound holder.
     */
    private fun row(position: Int) = recycler().findViewHolderForAdapterPosition(position)!!.itemView

    private fun layerOf(position: Int) = row(position).findViewById<View>(R.id.issue_checkable_layer_id)

    /**
     * Throws while no action mode is running.
     */
    private fun menu() = fragment.actionMode!!.menu

    private fun shown() = actions.filter { menu().findItem(it).isVisible }

    private fun enabled() = shown().filter { menu().findItem(it).isEnabled }

    /** The actions that the action mode's bar shows as buttons, not in its overflow. */
    private fun barActions(view: View = fragment.requireActivity().window.decorView): List<CharSequence> = when (view) {
        is ActionMenuItemView -> listOf(view.contentDescription)
        is ViewGroup -> (0 until view.childCount).flatMap { barActions(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachTabShowsItsActions() {
        launch()
        // Bookmarks can only be deleted. Issues lacks unarchive, Downloaded lacks download, and
        // Archived lacks archive.
        val expected = mapOf(
            LibraryTab.BOOKMARKS to listOf(R.id.action_delete),
            LibraryTab.ISSUES to listOf(R.id.action_download, R.id.action_archive, R.id.action_delete),
            LibraryTab.DOWNLOADED to listOf(R.id.action_archive, R.id.action_unarchive, R.id.action_delete),
            LibraryTab.ARCHIVED to listOf(R.id.action_download, R.id.action_unarchive, R.id.action_delete)
        )
        for ((tab, actionIds) in expected) {
            showTab(tab)
            // A long click on the first row starts the action mode with that row selected.
            row(0).performLongClick()
            assertEquals(tab.name, actionIds, shown())
            // Every visible action shows as a bar button, in the same order, so none goes to the
            // overflow.
            assertEquals(tab.name, actionIds.map { menu().findItem(it).title }, barActions())
            // Finishing the mode clears the selection before the next tab.
            fragment.actionMode!!.finish()
        }
    }

    @Test
    fun disabledActionsFollowTheSelection() {
        launch()
        row(0).performLongClick()
        // With only the first row selected, delete stays disabled. Adding the second row enables
        // it, and dropping the first then disables download.
        assertEquals(listOf(R.id.action_download, R.id.action_archive), enabled())
        // The selection layer appears asynchronously; waiting for it keeps the next click from
        // racing it.
        awaitMain { layerOf(0).visibility == View.VISIBLE }
        row(1).performClick()
        assertEquals(listOf(R.id.action_download, R.id.action_archive, R.id.action_delete), enabled())
        row(0).performClick()
        assertEquals(listOf(R.id.action_archive, R.id.action_delete), enabled())
        awaitMain { layerOf(0).visibility == View.GONE }
        row(1).performClick()
        // With nothing selected, the mode stays open but every action is disabled.
        assertEquals(emptyList<Int>(), enabled())
    }

    @Test
    fun bulkArchiveAndDeleteChangeTheLibrary() {
        launch()
        row(0).performLongClick()
        row(1).performClick()
        // Both rows of the issues tab are selected. Archiving them leaves every library issue
        // archived, so the reloaded tab is empty.
        menu().performIdentifierAction(R.id.action_archive, 0)
        assertTrue(library.getIssues().all { it.isArchived })
        row(1).performLongClick() // on the old rows, while the new list loads
        // Once the reload finishes, the empty-library view shows and the mode started on the stale
        // rows has ended.
        awaitMain { fragment.requireView().findViewById<View>(R.id.viewstub_empty_library).visibility == View.VISIBLE }
        assertNull(fragment.actionMode)
        assertEquals(0, recycler().adapter!!.itemCount)

        showTab(LibraryTab.ARCHIVED)
        // Selects all three archived rows: a long click starts the mode on the first, and plain
        // clicks add the others.
        for (position in 0..2) if (position == 0) row(position).performLongClick() else row(position).performClick()
        menu().performIdentifierAction(R.id.action_delete, 0)
        // After the delete, no library issue is still downloaded.
        assertTrue(library.getIssues().none { it.isDownloaded })

        showTab(LibraryTab.BOOKMARKS)
        row(0).performLongClick()
        menu().performIdentifierAction(R.id.action_delete, 0)
        // Deleting the first bookmark row leaves only bookmark 2.
        assertEquals(listOf(2), library.getBookmarks().map { it.id })
    }

    @Test
    fun aClickBeforeTheFirstPrepareIsDropped() {
        launch()
        row(0).performLongClick()
        val mode = fragment.actionMode!!
        val clicks = mutableListOf<String>()
        // A new callback that has never been prepared, run against the live mode's menu.
        val callback = LibraryActionMode(app, LibraryTab.ISSUES, object : LibraryActionMode.ActionModeListener {
            override fun onBulkArchivedClicked() { clicks += "archive" }
            override fun onBulkUnArchivedClicked() { clicks += "unarchive" }
            override fun onBulkDownloadClicked() { clicks += "download" }
            override fun onBulkDeleteClicked() { clicks += "delete" }
            override fun onDestroyActionMode() {}
        })
        // Before onPrepareActionMode, the click is still consumed (true) but reaches no listener.
        // After preparing, the same click calls onBulkArchivedClicked once.
        assertTrue(callback.onActionItemClicked(mode, mode.menu.findItem(R.id.action_archive)))
        assertEquals(emptyList<String>(), clicks)
        callback.onPrepareActionMode(mode, mode.menu)
        callback.onActionItemClicked(mode, mode.menu.findItem(R.id.action_archive))
        assertEquals(listOf("archive"), clicks)
    }

    @Test
    fun anUnreadableLibraryShowsTheErrorViewWhoseRetryReloads() {
        launch()
        val prefs = app.getSharedPreferences("calnovo_api", Context.MODE_PRIVATE)
        val data = prefs.getString("data_file", null)
        // Points the data at a sibling file that does not exist, so the next load fails.
        prefs.edit().putString("data_file", File(data).resolveSibling("missing.json").path).commit()
        // Switching tab starts the reload that fails.
        selectTab(LibraryTab.ARCHIVED)
        val errorView = fragment.requireView().findViewById<View>(R.id.viewstub_error_view)
        awaitMain { errorView.visibility == View.VISIBLE }
        assertEquals(0, recycler().adapter!!.itemCount)

        // Restores the data path and clicks the error view's retry button. The reload then fills
        // the archived tab with its one issue and hides the error view.
        prefs.edit().putString("data_file", data).commit()
        errorView.findViewById<View>(R.id.empty_state_view_cta_b).performClick()
        awaitMain { errorView.visibility == View.GONE && recycler().adapter!!.itemCount == 1 }
    }
}
