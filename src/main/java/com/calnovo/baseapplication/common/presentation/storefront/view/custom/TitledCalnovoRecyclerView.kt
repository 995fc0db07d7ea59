/*
 * Stacks a title TextView above a RecyclerView in a vertical LinearLayout, both full width and as
 * tall as their content. The recycler scrolls horizontally.
 */
package com.calnovo.baseapplication.common.presentation.storefront.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A storefront row: a title above a horizontal list.
 */
class TitledCalnovoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Both views are public because their owner sets the text and the adapter; neither is set
     * here.
     */
    val title = TextView(context)
    val recyclerView = RecyclerView(context)

    init {
        orientation = VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
