/*
 * Shows a search results header made of a horizontal row of filter chips and a filter button in
 * either a redesigned or a legacy style, chosen once from AppConfig. bindData empties the chip
 * list, may hide the divider for one booking source, binds the button from the config's
 * filterButtonData, then submits filtersData to FilterAdapter, a ListAdapter diffed by
 * HeaderFilterDiffCallback. Each row is a SearchResultsHeaderFilterItemView whose chip mirrors the
 * filter's selection and reports taps through the shared callback. Padding listeners keep the
 * chips clear of whichever button is shown.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.FilterButtonData
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppConfig
import unnamed.BackgroundFactory
import unnamed.CommonUtils
import unnamed.ConfigurableView
import unnamed.HorizontalDividerDecoration
import unnamed.IconResolver
import unnamed.RatingBarUtils
import unnamed.SearchResultHeaderFilterBinding
import unnamed.SearchResultsHeaderFilterItemBinding
import unnamed.ValueUtils

class SearchResultHeaderFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : OyoConstraintLayout(context, attrs, defStyleAttr), ConfigurableView<SearchResultsHeaderFilterConfig> {

    /**
     * Inflated straight into this view because attachToParent is true, so no separate addView call
     * is needed.
     */
    private val binding = SearchResultHeaderFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once per instance; a later change to the app config does not switch an already built
     * header between the two button styles.
     */
    private val isRedesignEnabled = AppConfig.getInstance().isRedesignEnabled()

    private var adapter: FilterAdapter? = null

    /**
     * Runs after the property initializers above, so binding and the adapter field exist when the
     * list is set up and the badge hidden.
     */
    init {
        layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        setupRecyclerView()
        CommonUtils.dpToPx(50f)
        // Starts hidden; bindFilterButton shows it again only for a positive badge count.
        RatingBarUtils.setVisible(binding.tvBadge, false)
    }

    /**
     * GONE, unlike INVISIBLE, also frees the divider's space in the layout.
     */
    private fun setDividerVisibility(isVisible: Boolean) {
        binding.divider.run { visibility = if (isVisible) View.VISIBLE else View.GONE }
    }

    /**
     * Takes the binding as a parameter, shadowing the field, and picks a style by
     * isRedesignEnabled: the redesign shows btnFilter with a 16 dp divider top margin, the legacy
     * path shows btnFilterLegacy with the server title and icon and an 8 dp margin. Each path
     * registers a padding listener on its own button.
     */
    fun bindFilterButton(
        binding: SearchResultHeaderFilterBinding,
        filterButton : FilterButtonData,
    ) {
        val margin16 = CommonUtils.dpToPx(16f)

        if(isRedesignEnabled) {
            RatingBarUtils.setVisible(binding.btnFilter, true)
            RatingBarUtils.setVisible(binding.btnFilterLegacy, false)
            binding.btnFilter.viewTreeObserver.run {
                // Adding a listener to an observer that is no longer alive throws
                // IllegalStateException, hence the check.
                if (isAlive)
                    addOnGlobalLayoutListener(LeftPaddingLayoutListener(binding, margin16))
            }
            // The cast requires the divider's params to be ConstraintLayout params; reassigning
            // layoutParams is what requests a new layout with the margin.
            val params = binding.divider.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, margin16, 0, 0)
            binding.divider.layoutParams = params
        }else{
            RatingBarUtils.setVisible(binding.btnFilter, false)
            RatingBarUtils.setVisible(binding.btnFilterLegacy, true)

            binding.tvFilterLegacy.text = filterButton.title
            binding.tvFilterLegacy.setIcons(
                    IconResolver.getIcon(ValueUtils.toInt(filterButton.iconCode)), null, null, null)

            binding.btnFilterLegacy.viewTreeObserver.run {
                if (isAlive)
                    addOnGlobalLayoutListener(RightPaddingLayoutListener(binding, margin16))
            }
            val params = binding.divider.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, CommonUtils.dpToPx(8f), 0, 0)
            binding.divider.layoutParams = params
        }
        val badgeCount = filterButton.badgeCount
        // Both badges get the same value whichever button is visible: a count of 3 shows "3" on
        // each, while 0 hides both.
        if (ValueUtils.toInt(badgeCount) > 0) {
            RatingBarUtils.setVisible(binding.tvBadge, true)
            binding.tvBadge.text = badgeCount.toString()

            RatingBarUtils.setVisible(binding.tvBadgeLegacy, true)
            binding.tvBadgeLegacy.text = badgeCount.toString()
        } else {
            RatingBarUtils.setVisible(binding.tvBadge, false)
            RatingBarUtils.setVisible(binding.tvBadgeLegacy, false)
        }
        // The lambda reads callback at click time, so a listener set after binding still receives
        // clicks; a null actionUrl is sent as "filter".
        binding.btnFilter.setOnClickListener { callback?.onFilterUrlClicked(filterButton.actionUrl ?: "filter") }
        binding.btnFilterLegacy.setOnClickListener { callback?.onFilterUrlClicked(filterButton.actionUrl ?: "filter") }
    }

    /**
     * Called only from init; addItemDecoration accumulates, so a second call would stack another
     * decoration. The adapter is created only if missing.
     */
    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = FilterAdapter()
        }
        binding.rvFilters.apply {
            addItemDecoration(
                    HorizontalDividerDecoration(context, 0).apply {
                        setDrawable(BackgroundFactory.createDrawable(context, 8, R.color.transparent))
                    }
            )
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)
            // Qualified with the outer class because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@SearchResultHeaderFilterView.adapter
        }
    }

    /**
     * Empties the list first, then binds the button and submits filtersData when present; with no
     * config or no filtersData the list stays as the null submission left it. The final
     * notifyDataSetChanged rebinds every row, so chips reapply state and pick up the current
     * callback even when the diff finds no change.
     */
    override fun bindData(config: SearchResultsHeaderFilterConfig?) {
        adapter?.updateFilters(null)
        // Only an exact match on "Home Page" hides the divider; other sources leave its visibility
        // as it was.
        if(bookingSource == "Home Page")
            setDividerVisibility(false)
        config?.data?.run {
            filterButtonData?.let{ bindFilterButton(binding, it)}

        }
        config?.data?.filtersData?.let {
            adapter?.updateFilters(it)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The payload is ignored, so every payload update is a full rebind.
     */
    override fun bindDataWithPayload(config: SearchResultsHeaderFilterConfig?, o: Any?) {
        bindData(config)
    }

    /**
     * One filter chip row; it keeps the bound filter, its adapter position and the callback, and
     * rebuilds the chip's icons and click listeners from them on each bind.
     */
    class SearchResultsHeaderFilterItemView(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : OyoConstraintLayout(context, attrs, defStyleAttr) {

        private val binding = SearchResultsHeaderFilterItemBinding.inflate(LayoutInflater.from(context), this, true)

        private var filterData: HeaderFilterData? = null
        private var callback: Callback? = null
        /**
         * Updated only in bind and read by the click listeners when tapped, then passed to
         * onFilterClicked.
         */
        private var position: Int = 0

        init {
            layoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }

        /**
         * One-tap filters lose all icons when deselected; other filters get left and right icons
         * from their codes, and tapping either icon or the chip reports onFilterClicked with the
         * stored position.
         */
        private fun setDeSelectedState(filter: HeaderFilterData) {
            binding.chip.apply {
                isSelected = false
                if (ValueUtils.isTrue(filter.isOneTapFilter)) {
                    binding.chip.clearIcons()
                } else {
                    filter.leftIconCode?.let {
                        setLeftIcon(it.toInt().toString()) {
                            callback?.onFilterClicked(filter, position)
                        }
                    }
                    filter.rightIconCode?.let {
                        setRightIcon(it.toInt().toString()) {
                            callback?.onFilterClicked(filter, position)
                        }
                    }
                }
                setOnClickListener {
                    callback?.onFilterClicked(filter, position)
                }
            }
        }

        /**
         * A selected non-sort filter gets icon 1013, whose tap reports onOneTapFilterClicked with
         * filterData as it is at tap time; a sort filter gets icon 1216, which reports
         * onFilterClicked. Tapping the chip itself branches on isOneTapFilter, not isSort.
         */
        private fun setSelectedState(filter: HeaderFilterData) {
            binding.chip.apply {
                isSelected = true
                if (!ValueUtils.isTrue(filter.isSort)) {
                    setRightIcon("1013") {
                        filterData?.run {
                            callback?.onOneTapFilterClicked(this)
                        }
                    }
                } else {
                    setRightIcon("1216") {
                        callback?.onFilterClicked(filter, position)
                    }
                }
                setOnClickListener {
                    if (ValueUtils.isTrue(filter.isOneTapFilter)) {
                        callback?.onOneTapFilterClicked(filter)
                    } else {
                        callback?.onFilterClicked(filter, position)
                    }
                }
            }
        }

        /**
         * Applies the selected or deselected state of the current filter data to the chip
         */
        fun applyState() {
            filterData?.let {
                // Compared with true, so a null isSelected is treated as deselected.
                if (it.isSelected == true) {
                    setSelectedState(it)
                } else {
                    setDeSelectedState(it)
                }
                binding.chip.text = it.title
            }
        }

        /**
         * Rows are recycled, so listeners from the previous item are cleared before applyState
         * installs new ones; position and filterData are stored first because those listeners read
         * them when tapped.
         */
        fun bind(item: HeaderFilterData, position: Int) {
            this.position = position
            filterData = item
            binding.chip.setOnClickListener(null)
            binding.chip.getIconView().setOnClickListener(null)
            applyState()
        }

        fun setCallback(callback: Callback?) {
            this.callback = callback
        }

        /**
         * Chip taps use the first two methods; the header's filter buttons use onFilterUrlClicked.
         */
        interface Callback {
            fun onFilterClicked(filter: HeaderFilterData, position: Int)
            fun onOneTapFilterClicked(filter: HeaderFilterData)
            fun onFilterUrlClicked(url: String)
        }
    }

    /**
     * Inner so it can read the outer view's callback; handing it over on every bind lets rows
     * bound after setListener use the new listener.
     */
    inner class FilterViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val filterItemView = itemView as SearchResultHeaderFilterView.SearchResultsHeaderFilterItemView

        fun bind(item: HeaderFilterData, position: Int) {
            filterItemView.setCallback(callback)
            filterItemView.bind(item, position)
        }
    }

    /**
     * Item identity falls back to full equality via CommonUtils.areEqual, so an edited filter,
     * such as one whose isSelected flipped, is diffed as a removal plus an insertion rather than a
     * change.
     */
    object HeaderFilterDiffCallback : DiffUtil.ItemCallback<HeaderFilterData>() {
        override fun areItemsTheSame(
                oldItem: HeaderFilterData,
                newItem: HeaderFilterData
        ) = areContentsTheSame(oldItem, newItem)

        override fun areContentsTheSame(
                oldItem: HeaderFilterData,
                newItem: HeaderFilterData
        ) = CommonUtils.areEqual(oldItem, newItem)
    }

    inner class FilterAdapter : ListAdapter<HeaderFilterData, FilterViewHolder>(HeaderFilterDiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            // Each holder gets a fresh item view, which sets its own WRAP_CONTENT layout params.
            return FilterViewHolder(SearchResultsHeaderFilterItemView(parent.context))
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            getItem(position)?.let { item ->
                holder.bind(item, position)
            }
        }

        /**
         * bindData passes null here to empty the list before submitting a new one.
         */
        fun updateFilters(list: List<HeaderFilterData>?) {
            RatingBarUtils.submitList(this, list)
        }
    }

    /**
     * Shared by both filter buttons, which read it at click time, and by every row, which receives
     * a copy when bound.
     */
    var callback: SearchResultsHeaderFilterItemView.Callback? = null

    /**
     * Read only in bindData, so it must be set before binding to affect the divider.
     */
    private var bookingSource: String? = null

    fun setBookingSource(source: String?) {
        bookingSource = source
    }

    /**
     * Same as assigning callback; rows see the change only after their next bind.
     */
    fun setListener(listener: SearchResultsHeaderFilterItemView.Callback?) {
        callback = listener
    }
}
