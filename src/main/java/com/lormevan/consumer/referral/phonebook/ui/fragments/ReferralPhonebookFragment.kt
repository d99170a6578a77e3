/*
 * Shows a list of phonebook referral widgets and, when share data arrives, a paginated share
 * widget inside a bottom sheet. The host must implement FragmentInteractionListener. onCreate
 * builds the view model and error handler, and onViewCreated wires the list, registers every
 * LiveData observer and then starts the first contact fetch. The fields widgetView, sheetShown and
 * sheetBehavior hold the sheet state that the observers read. dismiss() is the single place that
 * resets that state.
 */
package com.lormevan.consumer.referral.phonebook.ui.fragments

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.referral.phonebook.ui.views.HeaderWidgetView
import com.lormevan.consumer.referral.phonebook.ui.views.PhonebookShareWidgetView
import com.lormevan.consumer.referral.ui.BaseReferralFragment
import unnamed.AppUtils
import unnamed.ErrorHandler
import unnamed.FragmentInteractionListener
import unnamed.FragmentReferralPhonebookBinding
import unnamed.HeaderWidgetBinder
import unnamed.PhonebookAdapter
import unnamed.ReferralPhonebookViewModel
import unnamed.Resource
import unnamed.RetryClickListener
import unnamed.ViewModelInitializerFactory
import unnamed.ViewUtils

class ReferralPhonebookFragment : BaseReferralFragment() {
    private lateinit var binding: FragmentReferralPhonebookBinding
    /**
     * Null until shareData emits and again after dismiss(); every use goes through a safe call, so
     * observers that fire with no sheet do nothing.
     */
    private var widgetView: PhonebookShareWidgetView? = null
    private var errorHandler: ErrorHandler? = null
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var viewModel: ReferralPhonebookViewModel
    private lateinit var adapter: PhonebookAdapter
    /**
     * Tells the shareConfig and errorMessage observers whether a result is the first load that
     * opens the sheet or a later page loaded inside it.
     */
    private var sheetShown = false
    private var activityListener: FragmentInteractionListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = ReferralPhonebookFragment()
    }

    /**
     * A fresh transition is built for each sheet shown, so size changes of the sheet container
     * animate over 250 ms.
     */
    private fun createLayoutTransition(): LayoutTransition {
        return LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setDuration(LayoutTransition.CHANGING, 250L)
        }
    }

    /**
     * Handed to the host in handleMessage so that its retry action forces a contact reload without
     * a refresh.
     */
    private val retryListener = object : RetryClickListener {
        override fun onRetryClick() {
            viewModel.fetchContacts(refresh = false, force = true)
        }
    }
    private val emptyListener = object : FragmentCallbacks {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than later, when retryListener would need the host.
        if (context !is FragmentInteractionListener) {
            throw RuntimeException("Calling Activity does not implement RefMilestoneFragmentInteractionListener")
        } else
            activityListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a BaseActivity.
        errorHandler = ErrorHandler(activity as BaseActivity)
        // Scopes the view model to this fragment through ViewModelInitializerFactory, which wraps
        // the initializer that constructs a plain ReferralPhonebookViewModel.
        viewModel = if (ViewModelInitializer.instance != null) {
            ViewModelProviders.of(
                    this,
                    ViewModelInitializerFactory(ViewModelInitializer.instance)
            ).get(ReferralPhonebookViewModel::class.java)
        } else {
            ViewModelProviders.of(this).get(ReferralPhonebookViewModel::class.java)
        }
        viewModel.attachErrorHandler(errorHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReferralPhonebookBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeContent runs, because the widgetConfigs observer
        // writes into it.
        binding.contactsList.layoutManager = LinearLayoutManager(context)
        adapter = PhonebookAdapter(context, viewModel.eventManager)
        binding.contactsList.adapter = adapter

        observeContent()
        observeViewModel()
        // Runs last so the fetch results reach observers that are already registered.
        viewModel.fetchContacts(refresh = false, force = false)
    }

    /**
     * Called on every non-null shareData, so each call replaces the sheet content with a new
     * widget view.
     */
    private fun initShareWidget() {
        widgetView = PhonebookShareWidgetView(context)
        widgetView?.setEventManager(viewModel.eventManager)
        widgetView?.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        widgetView?.isPaginationEnabled = true
        widgetView?.setTotalContacts(viewModel.totalContacts)
        showInBottomSheet(widgetView)
        // Resets paging so the shareConfig that follows counts as the first page.
        viewModel.currentPage = 1
        viewModel.loadShareData()
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading == true) {
                widgetView?.showLoading(widgetView?.binding?.loadingAnim, true)
            } else {
                widgetView?.hideLoading(widgetView?.binding?.loadingAnim)
            }
        })
        // A finished sync, whether it succeeded or failed, hides the sync animation and forces a
        // reload, but only once the view model is no longer syncing. An error while it is still
        // syncing closes the sheet instead.
        viewModel.syncResult.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    if (!viewModel.isSyncing) {
                        setLoading(false)
                        viewModel.fetchContacts(refresh = false, force = true)
                    }
                }
                Resource.Status.ERROR -> {
                    if (!viewModel.isSyncing) {
                        setLoading(false)
                        viewModel.fetchContacts(refresh = false, force = true)
                    } else {
                        dismiss()
                    }
                    // The error text is shown in both error branches.
                    errorHandler?.showError(result.error?.message)
                }
                else -> {}
            }
        })

        viewModel.shareData.observe(viewLifecycleOwner, { shareData ->
            if (shareData != null)
                initShareWidget()
        })
        // When no sheet is shown, the first config opens it and reports it visible. Later configs
        // are further pages: the progress animation is hidden and the data is bound with false.
        // The wait flag is cleared in both cases.
        viewModel.shareConfig.observe(viewLifecycleOwner, { shareData ->
            shareData?.let {
                if (!sheetShown) {
                    sheetShown = true
                    widgetView?.setShareConfig(it)
                    viewModel.setSheetVisible(true)
                } else {
                    widgetView?.hideLoading(widgetView?.binding?.progressAnim)
                    widgetView?.bindShareData(it.data, false)
                }
                widgetView?.isWait = false
            }
        })

        // A failure before the sheet opens closes it. A failure on a later page steps the page
        // number back, so page 3 goes back to 2, while page 1 stays 1.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            it?.let {
                if (!sheetShown) {
                    dismiss()
                } else {
                    if ((widgetView?.pageNo ?: 0) > 1) {
                        widgetView?.pageNo = widgetView?.pageNo?.minus(1) ?: 0
                    }
                    widgetView?.hideLoading(widgetView?.binding?.progressAnim)
                }
                widgetView?.isWait = false
                errorHandler?.showError(it)
            }
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, {
            handleMessage(it)
        })
    }

    /**
     * Registers the retry listener before the base class handles the message.
     */
    override fun handleMessage(message: String?) {
        activityListener?.setRetryClickListener(retryListener)
        super.handleMessage(message)
    }

    private fun observeContent() {
        // Builds a new header on every emission. removeAllViews keeps old headers from stacking,
        // and a null config hides the container.
        viewModel.headerConfig.observe(viewLifecycleOwner, { config ->
            if (config != null) {
                val headerView = HeaderWidgetView(context)
                HeaderWidgetBinder(headerView).bind(config)
                binding.headerContainer.apply {
                    removeAllViews()
                    addView(headerView)
                    visibility = View.VISIBLE
                }
            } else {
                binding.headerContainer.visibility = View.GONE
            }
        })

        // Null or empty lists are ignored, so the last shown list stays in place.
        viewModel.widgetConfigs.observe(viewLifecycleOwner, { widgets ->
            if (!AppUtils.isNullOrEmpty(widgets)) {
                adapter.data = widgets
                adapter.notifyDataSetChanged()
                onWidgetsLoaded()
            }
        })

        viewModel.emptyState.observe(viewLifecycleOwner, { empty ->
            ViewUtils.setVisible(binding.contentLayout, empty!!)
            ViewUtils.setVisible(binding.loadingLayout, empty)
        })
    }

    /**
     * true shows the content layout and a looping sync animation, and false hides them and stops
     * the animation. Caching is off, so the animation is loaded again each time.
     */
    fun setLoading(loading: Boolean) {
        ViewUtils.setVisible(binding.contentLayout, loading)
        ViewUtils.setVisible(binding.syncAnim, loading)
        if (loading) {
            binding.syncAnim.run {
                setAnimation(R.raw.contact_sync_anim)
                setCacheComposition(false)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } else {
            binding.syncAnim.cancelAnimation()
        }
    }

    /**
     * The sheet opens expanded. Collapsing or hiding it by drag or back press runs dismiss().
     */
    private fun showInBottomSheet(widgetView: View?) {
        binding.sheetContainer.layoutTransition = createLayoutTransition()
        sheetBehavior = BottomSheetBehavior.from(binding.sheetContainer)
        sheetBehavior?.run {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            dismiss()
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            dismiss()
                        }
                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.run {
            sheetContainer.visibility = View.VISIBLE
            sheetContainer.removeAllViews()
            sheetContainer.addView(widgetView)
        }
    }

    /**
     * Clears every piece of sheet state, so the next shareConfig reopens the sheet from scratch.
     */
    fun dismiss() {
        binding.sheetContainer.removeAllViews()
        binding.sheetContainer.visibility = View.GONE
        sheetShown = false
        viewModel.setSheetVisible(false)
        widgetView = null
    }

    /**
     * When the sheet is expanded, back collapses it (the callback then dismisses it) and consumes
     * the event. Otherwise the base class decides.
     */
    override fun collapseSheetOnBack(): Boolean {
        if (sheetBehavior != null && sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        return super.collapseSheetOnBack()
    }

    override fun getScreenName(): String {
        return "Phonebook Referral Page"
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    interface FragmentCallbacks {
    }

    /**
     * A function object that builds a new view model on each invoke. The single shared instance is
     * what onCreate passes to the factory.
     */
    class ViewModelInitializer : () -> ReferralPhonebookViewModel {
        companion object {
            val instance = ViewModelInitializer()
        }

        override fun invoke(): ReferralPhonebookViewModel {
            return ReferralPhonebookViewModel()
        }
    }
}
