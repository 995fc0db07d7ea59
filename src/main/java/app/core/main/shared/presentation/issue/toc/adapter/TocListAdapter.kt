/*
 * Binds a fixed list of issue stories to square story cards and forwards taps to a listener.
 * Fields that never change for this list are hidden once, when a holder is created, rather than on
 * every bind. Each bind fills the section, title and excerpt and installs a fresh click listener,
 * so a reused holder never keeps an old story.
 */
package app.core.main.shared.presentation.issue.toc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StoryRecyclerItemSquareBinding
import com.calnovo.baseapplication.common.domain.model.TocStoryEntity
import platform.modules.ui.view.extensions.hide

/**
 * The stories of an issue, one card each.
 */
class TocListAdapter(
    context: Context,
    private val stories: List<TocStoryEntity>,
    private val listener: TocListAdapterListener
) : RecyclerView.Adapter<TocListAdapter.StoryViewHolder>() {

    interface TocListAdapterListener {
        /**
         * Gets the tapped card, its story and the adapter position at the moment of the tap.
         */
        fun onTocIssueClicked(view: View, issueToc: TocStoryEntity, position: Int)
    }

    class StoryViewHolder(val binding: StoryRecyclerItemSquareBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Made once from the constructor's context and reused for every holder.
     */
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding = StoryRecyclerItemSquareBinding.inflate(inflater, parent, false)
        // The issue and its publication are the screen's own, and stories carry no reading time.
        listOf(binding.storyPublicationName, binding.storyIssueName, binding.readingTimeIv, binding.storyReadingTime)
            .forEach { it.hide() }
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val story = stories[position]
        holder.binding.storySection.text = story.section
        holder.binding.storyTitle.text = story.title
        holder.binding.storyExcerpt.text = story.excerpt
        // The story is captured at bind time, but bindingAdapterPosition is read when the tap
        // happens, so it reflects moves since binding. It can be RecyclerView.NO_POSITION if the
        // item was removed meanwhile.
        holder.binding.root.setOnClickListener { listener.onTocIssueClicked(it, story, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = stories.size
}
