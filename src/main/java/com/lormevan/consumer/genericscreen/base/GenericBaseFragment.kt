/*
 * A base dialog fragment that shows a screen as up to three stacked widget lists (an optional
 * header, a main list and an optional footer), fed by a GenericViewModel that the subclass
 * supplies. onCreate stores the host BaseActivity, onCreateView binds the view model and returns
 * the subclass's contentView, and onViewCreated creates the adapters, subscribes to the view
 * model's LiveData streams and reports the page open to analytics. Loading, error and widget
 * streams switch which views are visible. Navigation, bottom sheet, price breakup and progress
 * events go to a GenericController.
 */
package com.lormevan.consumer.genericscreen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.ga.models.AnalyticsEvent
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.fragment.BaseDialogFragment
import com.lormevan.consumer.genericscreen.GenericBottomSheet
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import unnamed.GenericController
import unnamed.GenericViewModel
import unnamed.RatingBarUtils
import unnamed.StatusBarUtils
import unnamed.WidgetAdapter
import unnamed.WidgetFactory

abstract class GenericBaseFragment : BaseDialogFragment() {

    var animationStyle: Int = R.style.DialogFromToBottomAnimation

    /**
     * Created on first access, which normally happens in onCreateView through bindViewModel, and
     * then reused for the fragment's lifetime.
     */
    val viewModel: GenericViewModel by lazy { createViewModel() }

    /**
     * Reads mActivity when first used, so it must not be touched before onCreate has assigned
     * mActivity.
     */
    val controller by lazy { GenericController(mActivity) }

    abstract val mainRecyclerView: RecyclerView

    abstract val headerRecyclerView: RecyclerView?

    abstract val footerRecyclerView: RecyclerView?

    abstract val errorView: View

    abstract val loaderView: View

    abstract val retryView: View

    abstract val contentView: View

    var gaModel: AnalyticsEvent? = null

    abstract fun createViewModel(): GenericViewModel

    open fun onStickyMessage(stickyMessageConfig: StickyMessageConfig) {}

    /**
     * Assigned only in onCreate, and only when the host activity is a BaseActivity.
     */
    lateinit var mActivity: BaseActivity

    lateinit var mAdapter: WidgetAdapter

    /**
     * The header and footer adapters are created even when their RecyclerViews are null, so
     * bindWidgetFactory and the observers can call them without null checks.
     */
    lateinit var mHeaderAdapter: WidgetAdapter

    lateinit var mFooterAdapter: WidgetAdapter

    override fun shouldSendScreenView() = true

    open fun shouldApplyPadding() = true

    abstract fun hasValidWidgets(list: List<OyoWidgetConfig>): Boolean

    open fun onDataBound() {}

    /**
     * Turning off the item animator means that replacing the widget list in setWidgets is not
     * animated.
     */
    fun setupMainRecycler() {
        mAdapter = WidgetAdapter(mActivity)
        with(mainRecyclerView) {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = mAdapter
            itemAnimator = null
        }
    }

    fun setupHeaderRecycler() {
        mHeaderAdapter = WidgetAdapter(mActivity)
        headerRecyclerView?.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = mHeaderAdapter
            itemAnimator = null
        }
    }

    fun setupFooterRecycler() {
        mFooterAdapter = WidgetAdapter(mActivity)
        footerRecyclerView?.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = mFooterAdapter
            itemAnimator = null
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result as T.
     */
    fun <T : GenericViewModel> getTypeViewModel(): T = viewModel as T

    /**
     * The adapters are set up first because bindWidgetFactory and the widget observers below use
     * all three lateinit adapters.
     */
    fun observeViewModel() {
        setupHeaderRecycler()
        setupMainRecycler()
        setupFooterRecycler()
        bindWidgetFactory(viewModel.widgetFactory())
        viewModel.errorEvent().observe(viewLifecycleOwner) { showError() }
        viewModel.loadingEvent().observe(viewLifecycleOwner) { showLoader() }
        viewModel.progressState().observe(viewLifecycleOwner) {
            if (it) controller.showProgress()
            else controller.hideProgress()
        }
        viewModel.stickyMessage().observe(viewLifecycleOwner) { onStickyMessage(it) }
        // If hasValidWidgets returns false (for example, when the subclass rejects an empty list),
        // the header is set to GONE and its adapter keeps its previous widgets.
        viewModel.headerWidgets().observe(viewLifecycleOwner) {
            val shouldHide = !hasValidWidgets(it)
            headerRecyclerView?.visibility = if (shouldHide) GONE else VISIBLE
            if (!shouldHide) {
                mHeaderAdapter.setWidgets(it)
            }
        }
        // Each main-list delivery calls showContent, which hides progress and the error area and
        // makes all three lists visible again.
        viewModel.widgets().observe(viewLifecycleOwner) {
            showContent()
            mAdapter.setWidgets(it)
        }
        // onDataBound runs after the footer widgets arrive, not after the main list.
        viewModel.footerWidgets().observe(viewLifecycleOwner) {
            mFooterAdapter.setWidgets(it)
            onDataBound()
        }
        viewModel.navigationEvent().observe(viewLifecycleOwner) {
            // Only the second element of the event pair is used to open the screen.
            controller.openScreen(it.second)
        }
        viewModel.priceBreakupEvent().observe(viewLifecycleOwner) {
            controller.showPriceBreakup(it)
        }
        viewModel.bottomSheetEvent().observe(viewLifecycleOwner) {
            controller.showBottomSheet(GenericBottomSheet.newInstance(it))
        }
        viewModel.messageEvent().observe(viewLifecycleOwner) {
            showMessage(it)
        }
        retryView.setOnClickListener { viewModel.onRetryClick() }
    }

    fun bindWidgetFactory(widgetFactory: WidgetFactory) {
        mAdapter.setWidgetFactory(widgetFactory)
        mHeaderAdapter.setWidgetFactory(widgetFactory)
        mFooterAdapter.setWidgetFactory(widgetFactory)
    }

    /**
     * A null message is ignored, and a snackbar is shown only when the host is a BaseActivity.
     */
    fun showMessage(message: String?) {
        message?.apply {
            (activity as? BaseActivity)?.showSnackbar(this)
        }
    }

    fun showContent() {
        controller.hideProgress()
        errorView.visibility = GONE
        headerRecyclerView?.visibility = VISIBLE
        mainRecyclerView.visibility = VISIBLE
        footerRecyclerView?.visibility = VISIBLE
    }

    /**
     * The loading state shows errorView together with the loader but hides retry. showError does
     * the reverse: it hides the loader and shows retry.
     */
    fun showLoader() {
        errorView.visibility = VISIBLE
        loaderView.visibility = VISIBLE
        (loaderView as? LoaderView)?.startLoading()
        headerRecyclerView?.visibility = GONE
        mainRecyclerView.visibility = GONE
        footerRecyclerView?.visibility = GONE
        retryView.visibility = GONE
    }

    fun showError() {
        controller.hideProgress()
        errorView.visibility = VISIBLE
        retryView.visibility = VISIBLE
        loaderView.visibility = GONE
        (loaderView as? LoaderView)?.stopLoading()
        headerRecyclerView?.visibility = GONE
        mainRecyclerView.visibility = GONE
        footerRecyclerView?.visibility = GONE
    }

    /**
     * Always returns true. It records the back press under screenName and dismisses the dialog,
     * allowing state loss, so dismissal can still proceed after the state has been saved.
     */
    override fun isBackHandled(): Boolean {
        super.isBackHandled()
        viewModel.analytics().onBackPressed(screenName)
        dismissAllowingStateLoss()
        return true
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied here because the dialog's window exists by this point, so a subclass can change
        // animationStyle any time before then.
        dialog?.window?.attributes?.windowAnimations = animationStyle
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the host is not a BaseActivity, the fragment dismisses itself straight away and
        // leaves setStyle and mActivity untouched. isBackHandled also creates the view model
        // through its analytics call.
        if (!(activity is BaseActivity)) {
            isBackHandled()
            return
        }
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
        mActivity = activity as BaseActivity
    }

    abstract fun bindViewModel(viewModel: GenericViewModel)

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is bound before closeEvent is observed. The returned view is the
        // subclass's contentView, and the inflater is not used.
        bindViewModel(viewModel)
        viewModel.closeEvent().observe(viewLifecycleOwner) {
            isBackHandled()
        }
        return contentView
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBarColor(
            this,
            RatingBarUtils.getColorAttr(requireContext(), androidx.appcompat.R.attr.colorPrimaryDark),
            true,
            false
        )
        // observeViewModel runs before the analytics calls below, so any LiveData values already
        // held are delivered to the lists first.
        observeViewModel()
        viewModel.analytics().apply {
            updateAttributes(attributes())
            setPageName(screenName)
            trackPageOpen(screenName)
        }
        // Inset padding is applied to the main list and to whichever of the header and footer
        // lists exist, unless the subclass turns it off.
        if (shouldApplyPadding()) {
            RatingBarUtils.applyInsetPadding(mainRecyclerView, mainRecyclerView.context)
            headerRecyclerView?.let { RatingBarUtils.applyInsetPadding(it, it.context) }
            footerRecyclerView?.let { RatingBarUtils.applyInsetPadding(it, it.context) }
        }
    }

}
