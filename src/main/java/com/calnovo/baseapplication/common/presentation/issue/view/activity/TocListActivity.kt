/*
 * Shows the table of contents of one issue as a staggered grid of stories, using the issue and
 * publication ids read from the launching intent. The injected presenter does the loading and
 * calls back through the view methods. Those callbacks toggle the swipe-refresh spinner, replace
 * the list contents, or show an error view whose retry runs the load again. Taps on a story go to
 * the presenter together with both ids and the tapped position. onCreate sets up the binding,
 * injection, intent ids, toolbar, grid and refresh handler, then starts the first load and screen
 * tracking.
 */
package com.calnovo.baseapplication.common.presentation.issue.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.main.databinding.ActivityTocListBinding
import app.core.main.shared.presentation.di.issue.component.TocListComponent
import app.core.main.shared.presentation.di.issue.module.TocListModule
import app.core.main.shared.presentation.issue.toc.TocListPresenter
import app.core.main.shared.presentation.issue.toc.TocListView
import app.core.main.shared.presentation.issue.toc.adapter.TocListAdapter
import app.core.ui.utils.extensions.hideLoadingDialog
import app.core.ui.utils.extensions.showLoadingDialog
import com.audiencemedia.app9551.R
import com.calnovo.baseapplication.common.domain.model.TocStoryEntity
import com.calnovo.baseapplication.common.domain.model.CalnovoTocStoryList
import com.calnovo.baseapplication.common.presentation.common.view.activity.BaseActivity
import com.calnovo.baseapplication.common.presentation.issue.view.custom.ForbiddenDownloadDialog
import com.calnovo.common.presentation.view.GridItemDecoration
import com.calnovo.common.presentation.view.CalnovoToolbar
import javax.inject.Inject
import platform.modules.ui.view.extensions.hide
import platform.modules.ui.view.extensions.show

class TocListActivity : BaseActivity(), TocListView, TocListAdapter.TocListAdapterListener {

    @Inject
    override lateinit var presenter: TocListPresenter
    private lateinit var binding: ActivityTocListBinding
    private lateinit var toolbar: CalnovoToolbar
    /**
     * The lazy adapter is built around this same list, so it is only changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private val dataSet = mutableListOf<TocStoryEntity>()
    private val adapter: TocListAdapter by lazy {
        TocListAdapter(this, dataSet, this)
    }
    /**
     * -1 is the default getIntExtra returns when the extra is absent, so it marks an id the intent
     * did not supply.
     */
    private var issueId = -1
    private var publicationId = -1

    private fun getIntentParams() {
        issueId = intent.getIntExtra("EXTRA_ISSUE_ID", -1)
        publicationId = intent.getIntExtra("EXTRA_PUBLICATION_ID", -1)
    }

    private fun hideTocList() {
        dataSet.clear()
        adapter.notifyDataSetChanged()
    }

    private fun loadIssues() {
        hideErrorView()
        // Without an issue id nothing can be fetched, so a missing id goes straight to the error
        // view instead of reaching the presenter.
        if (issueId != -1) {
            presenter.getIssueTocInformationList(issueId)
        } else {
            onUnexpectedError()
        }
    }

    /**
     * Shared by network and unexpected errors: it empties the grid and shows the error view, whose
     * click listener reruns loadIssues as a retry.
     */
    private fun onError() {
        hideTocList()
        showNetworkErrorView(binding.viewstubErrorView.errorView,
                View.OnClickListener { loadIssues() })
    }

    private fun setupRecyclerView() {
        val numColumns = binding.recyclerView.resources.getInteger(R.integer.articles_column_count)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(numColumns, RecyclerView.VERTICAL)
        binding.recyclerView.addItemDecoration(GridItemDecoration(this, com.calnovo.sdk.R.dimen.grid_item_margin))
        binding.recyclerView.adapter = adapter
        // The grid starts hidden and is first made visible by showLoading.
        binding.recyclerView.hide()
    }

    private fun setupSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefreshLayout.setOnRefreshListener { loadIssues() }
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setupWithActivity(this)
        toolbar.showBackButton(true)
        toolbar.showTitle(true)
        toolbar.setToolbarTitle(getString(R.string.in_this_issue_title))
    }

    override fun hideLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun hideProgressLoading() {
        hideLoadingDialog()
    }

    fun initializeInjector() {
        TocListComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .tocListModule(TocListModule(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTocListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before any presenter call below, and the intent ids must be read
        // before loadIssues and trackScreen use them.
        initializeInjector()
        getIntentParams()
        setupToolbar()
        setupRecyclerView()
        setupSwipeToRefresh()
        loadIssues()
        presenter.trackScreen(issueId, publicationId)
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onNetworkError() {
        onError()
    }

    override fun onTocIssueClicked(view: View, issueToc: TocStoryEntity, position: Int) {
        val screenName = getString(R.string.an_screen_issue_stories_list)
        val listName = getString(R.string.an_list_recent_issues)
        presenter.openStory(publicationId, issueId, issueToc.id, listName, position,
                screenName)
    }

    override fun onUnexpectedError() {
        onError()
    }

    override fun showForbiddenDownloadError(issueId: Int, publicationId: Int) {
        ForbiddenDownloadDialog.newInstance(issueId,
                publicationId).show(supportFragmentManager,
                ForbiddenDownloadDialog.TAG)
    }

    override fun showLoading(onScreen: Boolean) {
        // Reveals the grid and starts the refresh spinner, which hideLoading later stops.
        binding.recyclerView.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showProgressLoading() {
        showLoadingDialog()
    }

    override fun showTocList(issueTocInformationList: CalnovoTocStoryList) {
        // Clears the list before adding, so a refresh replaces the stories instead of appending
        // duplicates.
        dataSet.clear()
        dataSet.addAll(issueTocInformationList.items)
        adapter.notifyDataSetChanged()
    }
}
