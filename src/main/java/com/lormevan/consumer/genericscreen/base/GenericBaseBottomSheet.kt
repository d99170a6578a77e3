/*
 * A full-screen bottom-sheet dialog that shows a view-model-driven screen as three stacked widget
 * lists (header, main and footer), plus loading, error, secondary and action-button views that
 * subclasses supply. Subclasses create the view model and hand out the views. onCreateView binds
 * the view model and returns the content view. onViewCreated then creates the adapters, subscribes
 * to the view model's live streams and reports the screen as created and visible. Item emissions
 * fill the adapters, while result, permission and cta emissions go through an ActivityNavigator on
 * the host activity or close the sheet.
 */
package com.lormevan.consumer.genericscreen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import unnamed.ActivityNavigator
import unnamed.BackgroundFactory
import unnamed.CommonUtils
import unnamed.GenericBaseViewModel
import unnamed.LocationPermissionStream
import unnamed.RatingBarUtils
import unnamed.SettingsType
import unnamed.WidgetAdapter
import unnamed.WidgetFactory

abstract class GenericBaseBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Only stored and returned through its getter and setter; nothing in this class reads it.
     */
    private var cachedScreenName: String? = null
    lateinit var locationPermissionStream: LocationPermissionStream
    /**
     * Set in onCreate, and only when the host is a BaseActivity; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: BaseActivity
    private lateinit var mAdapter: WidgetAdapter
    private lateinit var mFooterAdapter: WidgetAdapter
    private lateinit var mHeaderAdapter: WidgetAdapter
    /**
     * createViewModel runs once, on first access, which normally happens in bindViewModel inside
     * onCreateView.
     */
    val viewModel by lazy { createViewModel() }
    /**
     * Built on first use from getHostActivity, so it cannot be touched before onCreate has set
     * mActivity.
     */
    private val presenter by lazy { ActivityNavigator(getHostActivity()) }
    /**
     * The three setup calls must come before bindWidgetFactory, because it reads the lateinit
     * adapter fields those calls assign.
     */
    private fun observeViewModel(){
        with(viewModel){

            setupHeaderList()
            setupMainList()
            setupFooterList()
            bindWidgetFactory(viewModel.widgetFactory)

            // Every loading emission hides all three lists and shows the loading view and action
            // button.
            loadingState.observe(viewLifecycleOwner){
                showButtonState()
            }
            errorState.observe(viewLifecycleOwner){
                showEmptyState()
            }
            // An empty header list hides the header recycler; a list of two widgets shows it and
            // replaces its items.
            headerItems.observe(viewLifecycleOwner){
                getHeaderRecyclerView()?.let { view -> RatingBarUtils.setVisible(view, it.isNotEmpty()) }
                getHeaderAdapter().setItems(it)
            }
            // The main list is shown on every emission, even an empty one, and the loading view is
            // hidden.
            mainItems.observe(viewLifecycleOwner){
                showMainList()
                getMainAdapter().setItems(it)
            }
            // The footer recycler and the secondary view both follow the footer list's emptiness.
            footerItems.observe(viewLifecycleOwner){
                getFooterRecyclerView()?.let { view -> RatingBarUtils.setVisible(view, it.isNotEmpty()) }
                getSecondaryView()?.let { view -> RatingBarUtils.setVisible(view, it.isNotEmpty()) }
                getFooterAdapter().setItems(it)
            }
            // Only the first element of the emitted pair is forwarded.
            result.observe(viewLifecycleOwner){
                presenter.sendResult(it.first)
            }
            cta.observe(viewLifecycleOwner){
                dismissAllowingStateLoss()
            }
            // Any other settings type skips the navigator but still closes the sheet.
            permissionResult.observe(viewLifecycleOwner){ result ->
                if (result == SettingsType.MOBILE_LOCATION_SETTINGS) {
                    presenter.requestLocation()
                } else if (result == SettingsType.MOBILE_SETTINGS) {
                    presenter.openSettings(android.provider.Settings.ACTION_SETTINGS)
                }
                dismissAllowingStateLoss()
            }
            // no-op observer
            backRequest.observe(viewLifecycleOwner) { }
            getActionButton().setOnClickListener {
                handleCloseClick()
            }
        }
    }

    /**
     * A new adapter is made even when the header recycler is absent, so header emissions always
     * have an adapter to fill. Turning off the item animator stops change animations when setItems
     * replaces the contents.
     */
    fun setupHeaderList(){

        setHeaderAdapter(WidgetAdapter(getHostActivity()))

        getHeaderRecyclerView()?.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = getHeaderAdapter()
            itemAnimator = null
        }

    }

    fun setupFooterList(){

        setFooterAdapter(WidgetAdapter(getHostActivity()))

        getFooterRecyclerView()?.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = getFooterAdapter()
            itemAnimator = null
        }

    }

    fun setupMainList(){

        setAdapter(WidgetAdapter(getHostActivity()))

        getMainRecyclerView().apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = getMainAdapter()
            itemAnimator = null
        }

    }

    /**
     * Reports the back event under screenName before dismissing, and returns true so callers treat
     * back as handled. onCreate also calls it when the host activity is not a BaseActivity.
     */
    fun handleBack(): Boolean {
        viewModel.backNavigable.onBack(screenName)
        dismissAllowingStateLoss()
        return true
    }

    fun setActivity(activity: BaseActivity) {
        this.mActivity = activity
    }

    fun setAdapter(adapter: WidgetAdapter) {
        this.mAdapter = adapter
    }

    fun setFooterAdapter(adapter: WidgetAdapter) {
        this.mFooterAdapter = adapter
    }

    fun setHeaderAdapter(adapter: WidgetAdapter) {
        this.mHeaderAdapter = adapter
    }

    /**
     * All three lists share one factory, so a widget type renders the same in any section.
     */
    fun bindWidgetFactory(widgetFactory: WidgetFactory) {
        getMainAdapter().bind(widgetFactory)
        getHeaderAdapter().bind(widgetFactory)
        getFooterAdapter().bind(widgetFactory)
    }

    fun showMainList() {
        getLoadingView().visibility = View.GONE
        getMainRecyclerView().visibility = View.VISIBLE
    }

    /**
     * The loading view stays visible next to the error view, while every list and the action
     * button are hidden.
     */
    fun showEmptyState(){
        getLoadingView().visibility = View.VISIBLE
        getErrorView().visibility = View.VISIBLE
        getHeaderRecyclerView()?.visibility = View.GONE
        getMainRecyclerView().visibility = View.GONE
        getFooterRecyclerView()?.visibility = View.GONE
        getActionButton().visibility = View.GONE
    }

    fun showButtonState(){
        getLoadingView().visibility = View.VISIBLE
        getActionButton().visibility = View.VISIBLE
        getErrorView().visibility = View.GONE
        getHeaderRecyclerView()?.visibility = View.GONE
        getMainRecyclerView().visibility = View.GONE
        getFooterRecyclerView()?.visibility = View.GONE

    }

    abstract fun createViewModel(): GenericBaseViewModel

    /**
     * The cast is unchecked, so a mismatched T only fails with ClassCastException where the result
     * is used.
     */
    fun <T : GenericBaseViewModel> getTypedViewModel(): T = viewModel as T

    fun getCachedScreenName() = cachedScreenName

    fun setCachedScreenName(screenName: String?) {
        this.cachedScreenName = screenName
    }

    override fun getTheme(): Int = R.style.Oyo_Dialog_Theme

    abstract fun bindViewModel(viewModel: GenericBaseViewModel)

    override fun isFullScreen(): Boolean = true

    /**
     * The slide-from-bottom animation is applied only once a dialog window exists.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        dialog?.window?.let {
            it.attributes?.windowAnimations = R.style.DialogFromToBottomAnimation
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (activity is BaseActivity) {
            setActivity(activity as BaseActivity)
        } else {
            handleBack()
        }
    }

    /**
     * The view model is bound before the content view is returned, so its dismiss requests can
     * close the sheet through handleBack.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        bindViewModel(viewModel)
        viewModel.dismissRequest.observe(viewLifecycleOwner){
            handleBack()
        }
        return getContentView()
    }

    /**
     * Observers are registered before the screen-created and screen-visible events, so emissions
     * caused by those events reach the adapters.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super<BaseBottomSheetDialogFragment>.onViewCreated(view, bundle)
        observeViewModel()
        viewModel.backNavigable.apply {
            onScreenCreated(this@GenericBaseBottomSheet.screenName)
            onScreenVisible(this@GenericBaseBottomSheet.screenName)
        }
        // The action button gets a red rounded background with 4 dp corners, converted to pixels.
        getActionButton().background = BackgroundFactory.getRoundedDrawable(CommonUtils.getColor(context, R.color.red), CommonUtils.dpToPx(4f))

        RatingBarUtils.setUpRecyclerView(getMainRecyclerView(),getMainRecyclerView().context)
        getHeaderRecyclerView()?.let {
            RatingBarUtils.setUpRecyclerView(it,it.context)
        }
        getFooterRecyclerView()?.let {
            RatingBarUtils.setUpRecyclerView(it,it.context)
        }
    }


    /**
     * Subclasses provide these views. The nullable ones are optional, and every use of them is
     * null-guarded.
     */
    abstract fun getContentView(): View
    abstract fun getActionButton(): View
    abstract fun getLoadingView(): View
    abstract fun getSecondaryView(): View?
    abstract fun getMainRecyclerView(): RecyclerView
    abstract fun getFooterRecyclerView(): RecyclerView?
    abstract fun getHeaderRecyclerView(): RecyclerView?
    abstract fun getErrorView(): View

    fun getHostActivity() = mActivity

    fun getPres(): ActivityNavigator = presenter

    fun getMainAdapter(): WidgetAdapter = mAdapter

    fun getFooterAdapter(): WidgetAdapter = mFooterAdapter

    fun getHeaderAdapter(): WidgetAdapter = mHeaderAdapter

}
