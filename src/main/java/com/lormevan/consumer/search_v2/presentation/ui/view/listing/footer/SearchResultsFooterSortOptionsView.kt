/*
 * A full-screen overlay that shows a titled list of sort options and reports taps to a
 * SortOptionListener. The host sets the listener, feeds data through bindFilterData into the inner
 * ListAdapter, and calls toggleSortOptions to animate the options panel in or out from a given
 * rect. The isShown flag holds the expanded state. It is seeded from visibility in init and
 * updated by the setVisibility override and by toggleSortOptions, so asking for the state already
 * held does nothing. A tapped row does not change its own look: it reports the inverse of its
 * isActive, and the host must submit new contents for the row to change.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.footer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.search_v2.network.model.SearchResultsFooterFilterConfig.SearchResultsFooterFilterData.LeftFilter.LeftFilterData
import com.lormevan.consumer.search_v2.network.model.SearchResultsFooterFilterConfig.SearchResultsFooterFilterData.LeftFilter.LeftFilterData.FilterContent
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoConstraintLayout

import unnamed.CollectionUtils
import unnamed.IconResolver as IconUtils
import unnamed.ResourceUtils
import unnamed.ViewAnimHelper as ViewAnimator
import unnamed.ViewSearchResultsSortOptionsBinding
import unnamed.ViewSearchResultsSortOptionsItemBinding
import unnamed.ValueUtils.isTrue
import unnamed.updateList

/**
 * View displaying sorting options for search results.
 */
class SearchResultsFooterSortOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this view
     * rather than a separate root.
     */
    private val binding = ViewSearchResultsSortOptionsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var sortOptionListener: SortOptionListener? = null

    private var adapter: SortOptionsAdapter? = null

    /**
     * Read by isHidden; any visibility other than VISIBLE, including INVISIBLE, counts as hidden.
     */
    private var isShown = false

    companion object {
        private val emptyRect = Rect(0, 0, 0, 0)
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A clickable view consumes the touches it receives, so taps on the overlay's empty area
        // do not reach views behind it.
        isClickable = true
        isFocusable = true

        setupAdapter()
        setupCloseListener()
        // Captures the starting state, so a view inflated as GONE reports isHidden true before any
        // toggle.
        isShown = visibility == VISIBLE
    }

    private fun setupCloseListener() {
        binding.closeButton.setOnClickListener {
            sortOptionListener?.onCloseClicked()
        }
    }

    private fun setupAdapter() {
        // The adapter is created only once, so calling this again keeps the list already
        // submitted.
        if(adapter == null) {
            adapter = SortOptionsAdapter()
        }

        binding.sortOptionsList.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = this@SearchResultsFooterSortOptionsView.adapter
            // With no item animator, updated rows are redrawn in place without change animations.
            itemAnimator = null
        }
    }

    fun isHidden(): Boolean {
        return !isShown
    }

    /**
     * Set listener for sort option selection
     */
    fun setListener(listener: SortOptionListener?) {
        sortOptionListener = listener
    }

    /**
     * Keeps isShown in sync when a caller changes visibility directly instead of going through
     * toggleSortOptions.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        isShown = visibility == View.VISIBLE
    }

    fun toggleSortOptions(isExpanded: Boolean, startingRect: Rect) {
        // Repeated calls with the same value are ignored, e.g. toggleSortOptions(true, r) twice
        // runs the expand animation once.
        if (isExpanded == isShown) {
            return
        }
        isShown = isExpanded
        if (isExpanded) {
            visibility = View.VISIBLE
            ViewAnimator.fadeIn(this,null, 0.01f)
            ViewAnimator.animateVisibility(
                binding.optionsPanel,
                startingRect,
                80,
                300,
                false
            )
        } else {
            // Collapse reuses the expand arguments with the final flag set to true, then fades the
            // whole overlay.
            ViewAnimator.animateVisibility(
                binding.optionsPanel,
                startingRect,
                80,
                300,
                true
            )
            // isShown is already false at this point, so isHidden reports true while the fade is
            // still running.
            ViewAnimator.fadeOut(this@SearchResultsFooterSortOptionsView, 300)
        }
    }

    /**
     * Bind filter data to the view
     */
    fun bindFilterData(filterData: LeftFilterData) {
        // Null or empty contents return early, leaving the title and rows from the previous bind
        // on screen.
        if (CollectionUtils.isEmpty(filterData.filterContents)) {
            return
        }

        binding.title.text = filterData.title ?: ""
        filterData.filterContents?.let {
            adapter?.submitFilterContents(it)
        }
    }

    /**
     * Adapter for rendering sort options
     */
    private inner class SortOptionsAdapter :
        ListAdapter<FilterContent, SortOptionsAdapter.SortOptionsViewHolder>(SortOptionDiffCallback) {

        override fun onBindViewHolder(holder: SortOptionsViewHolder, position: Int) {
            val item = getItem(position) ?: return
            // isLast is true only for the final position, which hides that row's divider.
            holder.bind(item, position == itemCount - 1)
        }

        fun submitFilterContents(items: List<FilterContent>) {
            updateList(items)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionsViewHolder {
            val binding = ViewSearchResultsSortOptionsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SortOptionsViewHolder(binding)
        }

        /**
         * ViewHolder for individual sort option
         */
        inner class SortOptionsViewHolder(
            private val itemBinding: ViewSearchResultsSortOptionsItemBinding
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(filterContent: FilterContent, isLast: Boolean) {
                // A null iconCode falls back to the fixed code 1106.
                itemBinding.icon.setIcon(
                    OyoIcon(IconUtils.getIcon(filterContent.iconCode ?: 1106).iconId, true)
                )
                itemBinding.sortOptionItemText.text = filterContent.text ?: ""
                setSelectedState(filterContent.isActive)
                if (isLast) {
                    // INVISIBLE rather than GONE keeps the last row the same height as the others.
                    itemBinding.divider.visibility = INVISIBLE
                } else {
                    itemBinding.divider.visibility = VISIBLE
                }
                // The listener is set again on every bind, so a recycled holder reports the item
                // it currently shows.
                itemBinding.container.setOnClickListener {
                    onItemClicked(filterContent)
                }
            }

            fun setSelectedState(state: Boolean?) {
                // Assumes the item layout's root is an OyoConstraintLayout; any other root throws
                // ClassCastException.
                val layoutContainer = itemBinding.root as OyoConstraintLayout
                layoutContainer.setBorderColor(
                    ResourceUtils.getColor(
                        context,
                        if (state == true) R.color.colorPrimary else R.color.white
                    )
                )
                // A null state is treated as unselected, matching the white border chosen above.
                layoutContainer.setSelected(state ?: false)
            }

            private fun onItemClicked(item: FilterContent) {
                // An active item reports false (deselect); an inactive or null one reports true.
                sortOptionListener?.onSortOptionSelected(
                    !isTrue(item.isActive),
                    item
                )
            }
        }


    }

    /**
     * Callback for sort option selection
     */
    interface SortOptionListener {
        fun onSortOptionSelected(isSelected: Boolean, item: FilterContent)
        fun onCloseClicked()
    }

    /**
     * DiffCallback for sort options list
     */
    object SortOptionDiffCallback : DiffUtil.ItemCallback<FilterContent>() {
        override fun areItemsTheSame(
            oldItem: FilterContent,
            newItem: FilterContent
        ): Boolean {
            // Identity is the full content comparison, so an item whose fields change is treated
            // as removed and reinserted rather than updated in place.
            return areContentsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: FilterContent,
            newItem: FilterContent
        ): Boolean {
            return CollectionUtils.isSameContent(oldItem, newItem)
        }
    }

}
