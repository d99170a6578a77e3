/*
 * Bottom sheet that lists hotel reviews with a rating header, category tabs, sort options, paging
 * and report status. createContent builds the binding, registers the report-status receiver, and
 * creates and starts the presenter from the fragment arguments. onViewReady then wires the
 * RecyclerView, its adapter and the PaginationScrollListener. View callbacks such as showData,
 * onRefresh, onError and onSortOptionSelected drive the UI. currentPage is shared with
 * PaginationScrollListener: 0 means bindData replaces the list and rebinds the header, while any
 * other value appends. The receiver registered in createContent is unregistered in onDismiss,
 * which also runs the dismiss callback.
 */
package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.model.ReportData
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewNavigationHeaders
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption
import com.lormevan.consumer.hotel_v2.presenter.RatingReviewDetailPresenter
import unnamed.BackgroundExecutor
import unnamed.DismissCallbackSetter
import unnamed.EndlessScrollListener
import unnamed.MediaNavigator
import unnamed.RatingBarUtils
import unnamed.RatingReviewDetailActivityNewBinding
import unnamed.RatingReviewDetailView
import unnamed.RatingReviewPresenter
import unnamed.RatingReviewRepository
import unnamed.ResourceUtils
import unnamed.ReviewsAdapter
import unnamed.SortOptionCallback
import unnamed.ValueUtils

class RatingReviewDetailDialog : BaseBottomSheetDialogFragmentCompat(), RatingReviewDetailView,
    SortOptionCallback, DismissCallbackSetter {

    /**
     * Set through setDismissCallback and invoked from onSheetDismissed, which both onDismiss and
     * onError (when no dialog exists) reach.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Forwards review actions from the adapter to the presenter; nothing happens while the
     * presenter is null.
     */
    private val reviewActionCallback = object : ReviewsAdapter.ReviewActionListener {
        override fun onReviewAction(viewItem: ReviewData, actionId: Int, reportData: ReportData?) {
            presenter?.onReviewAction(viewItem, actionId, reportData)
        }
    }

    // Refreshes the report state of a review once the report flow broadcasts its result.
    private val reportStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents with no action are ignored.
            val action = intent?.action ?: return
            when (action) {
                "report_status_data" -> {
                    // Both fields are overwritten from the broadcast; if the extras lack the
                    // status model, reportStatusMap becomes null before the adapter is updated.
                    selectedReview = intent.getParcelableExtra("review_data")
                    reportStatusMap = intent.extras?.getParcelable<ReportStatusModel>("report_status_list")?.statusMap
                    adapter?.updateReportStatus(selectedReview, reportStatusMap)
                }
            }
        }

    }

    /**
     * Filled only by showSortOptions with a non-empty list; onApply and markSelectedSort read it.
     */
    private var sortOptions: List<SortOption>? = null
    /**
     * Set only when a chosen SortOption has a non-null type; until then markSelectedSort returns
     * at once.
     */
    private var selectedSortType: String? = null

    override fun setDismissCallback(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }

    override fun showData(data: RatingReviewDetailData?) {
        markSelectedSort()
        // hasMore is the negation of ValueUtils.isTrue(isLast), so a last page stops the scroll
        // listener from reporting more.
        scrollListener?.apply { setHasMore(!ValueUtils.isTrue(data?.isLast)) }
        bindData(data)
        hideLoader()
        dismissLoading()
    }

    private var selectedReview: ReviewData? = null
    override fun onRefresh() {
        // Resetting to 0 makes the next bindData treat the response as a first page: the list is
        // replaced and the header and sort views are bound again.
        currentPage = 0
        adapter?.clear()
        showLoader(null)
    }

    override fun onError() {
        // Shows the server error message, then closes the sheet.
        navigator?.showMessage(R.string.server_error_message)
        dismissAllowingStateLoss()
        // onDismiss already runs the dismiss callback when a dialog was shown.
        if (dialog == null) onSheetDismissed()
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tag is the header type string set in setupTabs; a non-String tag reaches the
            // presenter as null.
            presenter?.onTabSelected(tab.tag as? String)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun onApply() {
        val sortOptionsList = sortOptions
        // The sort picker opens only when options exist, but onSortApplied is called either way.
        if( sortOptionsList?.isNotEmpty() == true){
            navigator?.showSortOptions(sortOptionsList, this)
        }
        presenter?.onSortApplied()
    }

    /**
     * Internal so PaginationScrollListener can call loadMore. It is created only when the host
     * activity is a BaseActivity and arguments exist; otherwise it stays null and every presenter
     * call is skipped.
     */
    internal var presenter: RatingReviewPresenter? = null

    companion object {
        /**
         * The values are stored in the arguments bundle, and createContent copies them into an
         * Intent for the presenter; null strings stay null.
         */
        fun newInstance(offset: String?, limit: String?, categoryReviewGmb: String?, hotelId: Int): RatingReviewDetailDialog {
            val dialog = RatingReviewDetailDialog()
            val bundle = Bundle()
            bundle.putString("offset", offset)
            bundle.putString("limit", limit)
            bundle.putInt("hotel_id", hotelId)
            bundle.putString("category_review_gmb", categoryReviewGmb)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var binding: RatingReviewDetailActivityNewBinding? = null

    private var navigator: MediaNavigator? = null

    /**
     * Internal because PaginationScrollListener sets its loading state.
     */
    internal var scrollListener: EndlessScrollListener? = null

    private var adapter: ReviewsAdapter? = null


    /**
     * PaginationScrollListener sets this to the requested page; onRefresh and onSortOptionSelected
     * reset it to 0.
     */
    internal var currentPage = 0
    private var reportStatusMap: HashMap<Int, Boolean>? = HashMap()

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RatingReviewDetailActivityNewBinding.inflate(LayoutInflater.from(context), container, false)
        // Registered on each createContent; the matching unregister is in onDismiss.
        registerReportStatusReceiver()
        if(activity is BaseActivity) {
            // The navigator field keeps this instance, while the presenter receives a separate
            // MediaNavigator built from the same activity.
            val mediaNavigator = MediaNavigator(activity as BaseActivity)
            navigator = mediaNavigator
            arguments?.apply {
                val repository = RatingReviewRepository()
                presenter = RatingReviewDetailPresenter(this@RatingReviewDetailDialog,
                        repository,
                        MediaNavigator(activity as BaseActivity),
                        Intent().apply {
                            putExtra("offset", getString("offset"))
                            putExtra("limit", getString("limit"))
                            putExtra("hotel_id", getInt("hotel_id"))
                            putExtra("category_review_gmb",getString("category_review_gmb"))
                        })
            }}
        // No-op when the presenter could not be built.
        presenter?.start()
        return binding?.root
    }

    override fun onViewReady() {
        showLoader(null)
        setupRecyclerView()
    }

    fun setupTabs(headers: List<ReviewNavigationHeaders>?) {
        val binding = binding ?: return
        // Tabs are built only once, so later first-page binds after a refresh or a sort change
        // neither duplicate tabs nor add the listener again.
        if (binding.tabLayout.tabCount > 0)
            return

        // A non-empty list shows the tabs; an empty list hides them.
        if (!ValueUtils.isTrue(headers?.isEmpty())) {
            binding.tabLayout.visibility = View.VISIBLE
            headers?.forEach {
                val tab = binding.tabLayout.newTab().setText(it.tabTitle).setTag(it.type)
                tab.setCustomView(R.layout.item_tablayout_rewards_new)
                binding.tabLayout.addTab(tab)
            }
            // The listener is added after the tabs, so the automatic selection of the first added
            // tab does not reach presenter.onTabSelected.
            binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // The scroll listener and the RecyclerView share this layout manager.
        scrollListener = PaginationScrollListener(layoutManager, this)
        adapter = ReviewsAdapter().apply {
            setActionCallback(reviewActionCallback)
        }
        binding?.recyclerView?.apply {
            val itemDecor = SortDividerDecoration(context)
            // The divider is a bare GradientDrawable; the spacing between items comes from
            // SortDividerDecoration's top offset.
            itemDecor.setDrawable(GradientDrawable())
            addItemDecoration(itemDecor)
            setLayoutManager(layoutManager)
            // The qualifier is needed because inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@RatingReviewDetailDialog.adapter
            scrollListener?.let { addOnScrollListener(it ) }
        }
        // Paging starts enabled; showData later sets it from isLast.
        enableScrolling()
        binding?.applyButton?.setOnClickListener { onApply() }
    }

    fun enableScrolling() {
        scrollListener?.setHasMore(true)
    }

    override fun showLoader(listName: String?) {
        binding?.progressView?.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding?.progressView?.visibility = View.GONE
    }

    override fun getToolbarType(): BaseBottomSheetDialogFragmentCompat.ToolbarType? = BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createBottomSheetDialog()
    }

    override fun shouldExpandFully(): Boolean = true

    override fun getScreenName(): String {
        return "Rating Review Detail Screen"
    }

    fun bindData(data: RatingReviewDetailData?) {
        // A null response binds nothing, but showData still hides the loader.
        data ?: return
        if (currentPage == 0) {

            var visible = false
            // The heading view is visible only when ratingsData is present; otherwise it is hidden
            // below.
            data.ratingsData?.let {
                binding?.headingView?.let { view -> RatingBarUtils.setVisible(view, true) }
                binding?.headingView?.setDataNew(data.ratingsData)
                visible = true
            }

            if (!visible) {
                binding?.headingView?.let { view -> RatingBarUtils.setVisible(view, false) }
            }

            showSortOptions(data.totalCount, data.sortOptions)
            data.reviews?.apply {
                adapter?.setData(
                    this as MutableList<ReviewData>,
                    null,
                    ReportData(data.reportSheetData, data.reportCta, data.reportedCta)
                )
            }
            // setupTabs ignores this call once tabs exist.
            setupTabs(data.navigationHeaders?.toList())
        } else {
            // Pages after the first are appended; header, sort and tabs are left as they are.
            data.reviews?.apply {
                adapter?.appendData(this as MutableList<ReviewData>)
            }
        }
    }

    fun showSortOptions(totalCount: Int?, data: List<SortOption>?) {
        // The title is updated even when no sort options come back.
        totalCount?.apply { binding?.titleView?.text = ResourceUtils.getString(R.string.all_reviews, totalCount) }
        // With null or empty options, the filter and sort views keep their previous visibility and
        // sortOptions keeps its last list.
        if (data.isNullOrEmpty())
            return

        binding?.apply {
            filterView.visibility = View.VISIBLE
            sortView.visibility = View.VISIBLE
        }
        sortOptions = data
        markSelectedSort()
    }

    // Flags the previously chosen sort type as selected in the option list.
    fun markSelectedSort() {
        if (selectedSortType == null)
            return
        // Runs on the background executor, so isSelected may be set after this returns. For
        // example, with selectedSortType "rating", the first option whose type equals "rating" is
        // flagged; if none matches, nothing changes.
        BackgroundExecutor.getInstance().execute {
            val sortOption = sortOptions?.firstOrNull { TextUtils.equals(it.type, selectedSortType) }
                    ?: return@execute
            sortOption.isSelected = true
        }
    }

    override fun onSortOptionSelected(selectedSort: SortOption) {
        // Shows the loader, empties the list and resets to page 0 before the new request. With a
        // null type, no request is made and selectedSortType is left unchanged.
        showLoader(null)
        adapter?.setData(null, null, null)
        currentPage = 0
        selectedSort.type?.let {
            presenter?.onSortSelected(it)
            selectedSortType = it
        }
    }

    fun registerReportStatusReceiver() {
        val broadcastManager =
            LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        intentFilter.addAction("report_status_data")
        broadcastManager.registerReceiver(reportStatusReceiver, intentFilter)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val broadcastManager =
            LocalBroadcastManager.getInstance(requireContext())
        // The receiver is unregistered before the dismiss callback runs and before the base class
        // handles the dismissal.
        broadcastManager.unregisterReceiver(reportStatusReceiver)
        onSheetDismissed()
        super.onDismiss(dialog)
    }

    override fun onSheetDismissed() {
        // The caller's callback runs before the base class's dismissal handling.
        dismissCallback?.invoke()
        super.onSheetDismissed()
    }

    override fun onReviewOptionsClicked(selectedReview: ReviewData, actionId: Int, reportData: ReportData?) {
        // Passes this dialog as the listener for the chosen review option.
        navigator?.showReviewOptions(selectedReview, actionId, reportData, this)
    }

}
