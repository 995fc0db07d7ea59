/*
 * Loads the chosen tab's items from the SDK library on a coroutine loader. It shows them in a
 * RecyclerView with bookmark or issue rows, or shows an empty or error view. Selection is a set of
 * positions into the current items list and exists only while an action mode is open. The bulk
 * callbacks act on the selected issues' ids through the library and then reload the tab. The tab
 * strip is built in code and placed above the inflated layout in a vertical LinearLayout.
 */
package com.calnovo.baseapplication.common.presentation.library.view.fragment

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.presentation.BaseCoroutinePresenter
import app.ui.binding.FragmentLibraryItemsBinding
import app.ui.binding.IssueRecyclerItemBinding
import app.ui.binding.ItemLibraryBookmarkBinding
import com.audiencemedia.app9551.R
import com.calnovo.api.webservice.model.response.BookmarkDto
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity
import com.calnovo.baseapplication.common.presentation.library.view.custom.LibraryActionMode
import com.calnovo.baseapplication.common.presentation.library.view.model.LibraryTab
import com.calnovo.sdk.CalnovoLibrary
import com.calnovo.sdk.CalnovoPro
import com.google.android.material.tabs.TabLayout
import platform.modules.ui.view.extensions.hide
import platform.modules.ui.view.extensions.show

/**
 * The home screen's library tab: the user's bookmarks or issues of one [LibraryTab], with empty and
 * error views. A long press starts the bulk actions of [LibraryActionMode]; taps then select items.
 */
class LibraryFragment : Fragment(), LibraryActionMode.ActionModeListener {

    private lateinit var binding: FragmentLibraryItemsBinding
    private lateinit var loader: BaseCoroutinePresenter
    private val library: CalnovoLibrary get() = CalnovoPro.sdk().library
    /**
     * The tab being shown. load reads it, and a result is dropped if the tab has changed in the
     * meantime.
     */
    private var tab = LibraryTab.ISSUES
    /**
     * Holds bookmark DTOs or library issues, depending on the tab; the adapter tells them apart by
     * type.
     */
    private var items: List<Any> = emptyList()
    /**
     * Stores positions into items, not the items themselves, so they are valid only for the list
     * they were made on. onDestroyActionMode clears them, and show and showError finish the action
     * mode whenever the list is replaced.
     */
    private val selected = mutableSetOf<Int>()
    private val adapter = Adapter()
    /**
     * The open callback, kept so that its menu-item flags can be updated while the action mode is
     * open.
     */
    private var libraryActionMode: LibraryActionMode? = null

    /**
     * Non-null while bulk selection is active. Item taps do nothing while it is null. Other
     * classes can read it, but only this fragment sets it.
     */
    var actionMode: ActionMode? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new loader is created for each view and paired with destroy in onDestroyView.
        loader = object : BaseCoroutinePresenter() {}
        binding = FragmentLibraryItemsBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        // Pulling to refresh reloads the current tab.
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        val tabs = TabLayout(inflater.context)
        // Each tab carries its LibraryTab as its tag. The second argument selects the tab that
        // matches the current one, which is ISSUES at first.
        LibraryTab.values().forEach { tabs.addTab(tabs.newTab().setText(it.title).setTag(it), it == tab) }
        // The listener is added after the tabs, so the initial selection does not trigger a load;
        // the explicit load below does that.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab) {
                // Only a change of tab reloads; reselecting the same tab does nothing.
                tab = selectedTab.tag as LibraryTab
                load()
            }

            override fun onTabUnselected(unselectedTab: TabLayout.Tab) {}
            override fun onTabReselected(reselectedTab: TabLayout.Tab) {}
        })
        // The first load, for the default tab.
        load()
        // The tabs go on top and the inflated layout fills the rest.
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        // Ends any selection still open, then stops the loader, before the view goes away.
        actionMode?.finish()
        loader.destroy()
        super.onDestroyView()
    }

    private fun load() {
        // Records which tab this task is for. The callbacks compare it with tab so that a late
        // result is dropped. For example, if the user switches from ISSUES to BOOKMARKS before the
        // issues arrive, shownTab is ISSUES and tab is BOOKMARKS, so nothing is shown.
        val shownTab = tab
        loader.runTask(
            task = {
                when (shownTab) {
                    LibraryTab.BOOKMARKS -> library.getBookmarks()
                    // ISSUES shows every non-archived issue, downloaded or not. DOWNLOADED narrows
                    // that to downloaded issues, and ARCHIVED shows the rest. An archived issue
                    // that is also downloaded appears only under ARCHIVED.
                    LibraryTab.ISSUES -> library.getIssues().filter { !it.isArchived }
                    LibraryTab.DOWNLOADED -> library.getIssues().filter { it.isDownloaded && !it.isArchived }
                    LibraryTab.ARCHIVED -> library.getIssues().filter { it.isArchived }
                }
            },
            onSuccess = { if (shownTab == tab) show(it) },
            onError = { if (shownTab == tab) showError() },
            coroutineDispatchers = (requireActivity() as BaseActivity).applicationComponent.coroutineDispatchers()
        )
    }

    /** A new list (or the error) ends any selection made on the old one. */
    private fun show(list: List<Any>) {
        actionMode?.finish()
        // Stops the pull-to-refresh spinner, whether or not the load came from a swipe.
        binding.swipeRefreshLayout.isRefreshing = false
        (requireActivity() as BaseActivity).hideErrorView()
        // Refreshes the whole list, because the new list's positions have no relation to the old
        // ones.
        items = list
        adapter.notifyDataSetChanged()
        // The empty view shows only for an empty successful result.
        binding.viewstubEmptyLibrary.root.apply { if (list.isEmpty()) show() else hide() }
    }

    private fun showError() {
        actionMode?.finish()
        binding.swipeRefreshLayout.isRefreshing = false
        // Empties the list so that no stale rows remain behind the error view.
        items = emptyList()
        adapter.notifyDataSetChanged()
        // Hidden so that an empty view from an earlier result does not show together with the
        // error.
        binding.viewstubEmptyLibrary.root.hide()
        (requireActivity() as BaseActivity).showNetworkErrorView(binding.viewstubErrorView.root) { load() }
    }

    private fun onItemLongClicked(position: Int) {
        // Only the first long press starts the action mode; later long presses behave like a tap.
        if (actionMode == null) {
            // The callback is built for the tab that is current when selection starts.
            val callback = LibraryActionMode(context, tab, this)
            libraryActionMode = callback
            actionMode = requireActivity().startActionMode(callback)
        }
        // Then toggles the pressed item, the same as a tap does during selection.
        onItemClicked(position)
    }

    private fun onItemClicked(position: Int) {
        // Outside selection, a tap does nothing here.
        val mode = actionMode ?: return
        // Toggles the position: remove returns false when the position was not selected, and then
        // it is added instead.
        if (!selected.remove(position)) selected.add(position)
        adapter.notifyItemChanged(position)
        // Menu flags depend on the selected issues; bookmarks count only toward delete.
        val issues = selectedItems().filterIsInstance<CalnovoLibrary.LibraryIssue>()
        libraryActionMode?.apply {
            // For example, selecting one downloaded, unarchived issue turns download off, archive
            // on, unarchive off and delete on.
            isDownloadMenuItemEnabled = issues.any { !it.isDownloaded }
            isArchiveMenuItemEnabled = issues.any { !it.isArchived }
            isUnarchiveMenuItemEnabled = issues.any { it.isArchived }
            // On the bookmarks tab, any selection can be deleted. On other tabs, delete needs at
            // least one downloaded issue, because it removes downloaded content.
            isDeleteMenuItemEnabled = if (tab == LibraryTab.BOOKMARKS) selected.isNotEmpty() else issues.any { it.isDownloaded }
            // Lets the callback refresh the open action mode's menu with the new flags.
            onSelectedItemsChanged(mode.menu)
        }
    }

    /**
     * Sorting keeps the items in list order; for example, a selection of {5, 2} gives items[2] and
     * then items[5].
     */
    private fun selectedItems(): List<Any> = selected.sorted().map { items[it] }

    /**
     * Each bulk action runs on the selected issues and then reloads the tab.
     */
    override fun onBulkDownloadClicked() = forSelectedIssues { library.download(it) }

    override fun onBulkArchivedClicked() = forSelectedIssues { library.archive(it) }

    override fun onBulkUnArchivedClicked() = forSelectedIssues { library.unarchive(it) }

    /** Deletes the selected bookmarks, or the downloaded content of the selected issues. */
    override fun onBulkDeleteClicked() {
        // Bookmarks are deleted by id here. On the bookmarks tab the issue pass below finds
        // nothing, and on issue tabs this line finds nothing.
        selectedItems().filterIsInstance<BookmarkDto>().forEach { library.deleteBookmark(it.id) }
        // This also triggers the reload.
        forSelectedIssues { library.delete(it) }
    }

    private fun forSelectedIssues(action: (issueId: Int) -> Unit) {
        // Acts on the wrapped issue's id, not on the list entry; the type filter skips bookmarks.
        selectedItems().filterIsInstance<CalnovoLibrary.LibraryIssue>().forEach { action(it.issue.id) }
        // When the reload succeeds, show ends the action mode and with it the selection.
        load()
    }

    override fun onDestroyActionMode() {
        // Clears the selection and redraws every row so that their selected layers are hidden.
        actionMode = null
        libraryActionMode = null
        selected.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * One holder serves both row types. It keeps the binding so that onBindViewHolder can tell
     * which row it has.
     */
    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        /**
         * Everything that is not a bookmark is treated as an issue.
         */
        override fun getItemViewType(position: Int) = if (items[position] is BookmarkDto) BOOKMARK else ISSUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            val holder = Holder(
                if (viewType == BOOKMARK) ItemLibraryBookmarkBinding.inflate(inflater, parent, false)
                else IssueRecyclerItemBinding.inflate(inflater, parent, false)
            )
            // The listeners read the holder's position at click time, so they stay correct after
            // items move. They are set once per holder rather than on every bind.
            holder.itemView.setOnClickListener { onItemClicked(holder.bindingAdapterPosition) }
            holder.itemView.setOnLongClickListener {
                onItemLongClicked(holder.bindingAdapterPosition)
                true
            }
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // The selection layer is taken from whichever row binding the holder has.
            val checkableLayer = when (val row = holder.binding) {
                is ItemLibraryBookmarkBinding -> {
                    row.tvTitle.text = (item as BookmarkDto).title
                    row.bookmarkCheckableLayerId.root
                }
                else -> {
                    // These casts hold because the view type was chosen from this item's type.
                    row as IssueRecyclerItemBinding
                    item as CalnovoLibrary.LibraryIssue
                    row.tvPublicationName.text = item.issue.publicationName
                    row.tvIssueName.text = item.issue.name
                    row.issueCheckableLayerId.root
                }
            }
            // Every row's layer gets the selected-item color; whether the layer shows depends on
            // selected.
            checkableLayer.setBackgroundResource(R.color.library_selected_item)
            if (position in selected) checkableLayer.show() else checkableLayer.hide()
        }
    }

    private companion object {
        /**
         * View types returned by getItemViewType; the values only need to differ.
         */
        const val ISSUE = 0
        const val BOOKMARK = 1
    }
}
