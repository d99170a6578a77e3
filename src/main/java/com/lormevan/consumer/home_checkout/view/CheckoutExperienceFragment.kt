/*
 * Hosts the home-page checkout bottom sheet (HceSheet) and the payment screens opened from it.
 * onViewCreated reads the HceDataConfig argument into an activity-scoped view model, then
 * registers a booking-update receiver, builds the status view and sheet, starts a fetch and
 * observes the view model's LiveData, which in turn drives the sheet's loading, widgets and
 * booking state. Sheet events come back through paymentListener and go to the view model, the
 * navigator or the payment presenter. A payment outcome from finishWithResult is held in
 * pendingPaymentResult and reaches the view model only on the next handleBackPress. The status
 * view is shown while the sheet is collapsed and hidden while it is expanded.
 */
package com.lormevan.consumer.home_checkout.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BasePaymentAttachedActivity
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home_checkout.model.common.HceDataConfig
import com.lormevan.consumer.home_checkout.viewmodel.HceFragmentViewModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.lib.LockableBottomSheetBehavior
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import unnamed.BackHandlingFragment
import com.lormevan.consumer.home_checkout.view.BottomNavProvider
import unnamed.UiUtils
import unnamed.AppUtils
import unnamed.FragmentCheckoutExperienceBinding
import unnamed.HceLogger
import unnamed.HceSheet
import unnamed.HceSheetListener
import unnamed.HomeCheckoutNavigator
import unnamed.NetBankingCallback
import unnamed.NumberUtils
import unnamed.PaymentAttachNavigator
import unnamed.VerificationData
import unnamed.Resource
import unnamed.SheetInteractionListener
import unnamed.StatusViewAnimator
import com.lormevan.consumer.home_checkout.view.ViewModelFactory

/**
 * Implements PaymentViewV2 so the payment presenter can call back into this fragment to open the
 * net banking, card list and verification screens and to report results.
 */
class CheckoutExperienceFragment : BackHandlingFragment(), PaymentViewV2 {

    //region DI

    private val navigator by lazy { HomeCheckoutNavigator(mActivity) }
    /**
     * Scoped to the activity, not the fragment, so the same instance outlives view recreation.
     * activity!! throws if this is first read while detached.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity!!, ViewModelFactory { HceFragmentViewModel() }).get(HceFragmentViewModel::class.java)
    }
    /**
     * Null when the host activity is not a BasePaymentAttachedActivity, so every use is null-safe.
     * attachView runs once, on first access.
     */
    private val payPresenter by lazy { (activity as? BasePaymentAttachedActivity)?.attachablePresenter?.apply { attachView(this@CheckoutExperienceFragment) }}
    private val payNavigator by lazy { PaymentAttachNavigator(mActivity) }
    private val bottomNavConfig by lazy { BottomNavProvider().create(mActivity) }
    /**
     * Created on the main thread by resetSheetDelayed and kept as a field so onDestroyView can
     * drop a pending openSheet call.
     */
    private val sheetOpenHandler by lazy { Handler() }

    //endregion

    //region Data Bindings

    private lateinit var binding: FragmentCheckoutExperienceBinding
    /**
     * Stays null when the config argument is missing, because setupSheet never runs in that case.
     */
    private var hceSheet: HceSheet? = null

    //endregion

    //region Other Fields

    private var pendingPaymentResult: Int? = null

    //endregion

    //region Companion

    companion object {

        /**
         * A null config is stored as is, and onViewCreated then skips all setup.
         */
        fun newInstance(config: HceDataConfig?): CheckoutExperienceFragment {
            return CheckoutExperienceFragment().apply {
                arguments = Bundle().apply { putParcelable("hce_data_config", config) }
            }
        }

    }

    //endregion

    //region Fragment lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_experience, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config no receiver, sheet or observers are set up. onResume still selects the
        // bottom-nav item.
        if (arguments != null && arguments!!.getParcelable<HceDataConfig>("hce_data_config") != null) {
            // Built from whatever booking the shared view model already holds. The sheet's own
            // logger is replaced later, when bookingLiveData emits.
            viewModel.logger = HceLogger(viewModel.currentBooking)
            viewModel.hceDataConfig = arguments!!.getParcelable<HceDataConfig>("hce_data_config")!!.apply {
                // The permission is read once, at view creation, and not refreshed on resume.
                hasLocationPermission = navigator.hasLocationPermission()
            }
            registerBookingReceiver()
            setupStatusView()
            setupWindowInsets()
            // Must run before resetSheetDelayed and observeViewModel, which both act on hceSheet.
            setupSheet()
            resetSheetDelayed()
            observeViewModel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the bottom nav shows Home as selected after returning from
        // another screen.
        BottomNavProvider.selectedNavId = R.id.action_bnm_home
        binding.lytBottomNav.select(bottomNavConfig, true)
    }

    override fun onDestroyView() {
        // Drops a queued openSheet call and detaches the receiver and sheet listener, so none of
        // them reach a destroyed view.
        sheetOpenHandler.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(bookingUpdateReceiver)
        hceSheet?.removeSheetInteractionListener()
        super.onDestroyView()
    }

    //endregion

    //region Payment View

    override fun getScreenName() = "Homepage Checkout Experience Fragment"

    override fun finishWithResult(success: Boolean, bundle: Bundle) {
        // Only records the outcome. The bundle is ignored, and handleBackPress forwards the
        // result.
        pendingPaymentResult = if (success) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
    }

    override fun getVerificationListener(): PaymentVerificationStatusListener {
        return payNavigator.getVerificationStatusListener()
    }

    override fun resumeVerificationFragment() {
        // Verification resumes only while this fragment is visible, and is otherwise skipped.
        if (!isVisible) return
        payNavigator.resumeVerification()
    }

    override fun showNetBankingFragment(netBankingData: NetBankingData, actionListener: NetBankingCallback) {
        payNavigator.showNetBanking(netBankingData, actionListener)
    }

    override fun onPaymentConfigSelected(itemConfig: PaymentOptionItemConfig) {
    }

    override fun onPaymentOptionSelected(option: PaymentOptionItemConfig?) {
        viewModel.onPayModeUpdated(option)
    }

    override fun onPaymentPageReady() {
        // Takes the same path as a request from the sheet: start the presenter, then report its
        // current payment mode.
        paymentListener.onPaymentPageRequested()
    }

    override fun showCardListFragment() {
        payNavigator.showCardList()
    }

    override fun showVerificationFragment(vm: VerificationData) {
        payNavigator.showVerification(vm)
    }

    override fun isHomeCheckout(): Boolean {
        return true
    }

    //endregion

    //region Backpress

    override fun onBackPressed(): Boolean {
        // Child fragments pushed by the navigator live in this container. Popping one restores the
        // sheet and retries the pending check, while with no child the sheet is collapsed. Both
        // branches return true.
        if (binding.layoutHceFragmentContainer.childCount > 0) {
            navigator.popFragment(binding.layoutHceFragmentContainer)
            hceSheet?.onFragmentPopped()
            hceSheet?.showSheet()
            viewModel.retryPendingCheck()
        } else {
            hceSheet?.collapseSheet()
            hideStatusView()
        }
        return true
    }

    override fun handleBackPress() {
        payNavigator.handleBack()
        // Forwards a stored result once and clears it, so a later back press does not resend it.
        pendingPaymentResult?.also {
            viewModel.onPaymentResult(it)
            pendingPaymentResult = null
        }
    }

    //endregion

    //region Listeners

    private val paymentListener = object : HceSheetListener {

        override fun onPeekChanged(status: Int) {

        }

        override fun onRefreshFlag(isRefresh: Boolean) {
            viewModel.refreshWidgetsData(isRefresh)
        }

        override fun onCtaClicked(cta: CTA?, tabId: Int?) {
            navigator.onCtaClicked(cta, tabId)
        }

        override fun onPostBookingCta(actionCta: TitleIconCtaInfo?) {
            // Does nothing when the CTA or its inner cta is null. The lambda hides the sheet and
            // shows the status view in its place.
            actionCta?.cta?.apply {
                navigator.onPostBookingCta(this,
                    {
                        hceSheet?.hideSheet()
                        showStatusView()
                    }, "Post Booking Home Page")
            }
        }

        override fun onWidgetConfigSelected(widgetConfig: OyoWidgetConfig) {
            hceSheet?.onWidgetConfig(widgetConfig)
        }

        override fun onPaymentStart(amount: Int?, paymentTxt: String?) {
            // Without a current booking no payment starts. Any earlier result is cleared so it
            // cannot be forwarded for this attempt.
            viewModel.currentBooking?.also { booking ->
                pendingPaymentResult = null
                payPresenter?.attachBooking(booking)
                payPresenter?.payWithAmount(NumberUtils.toDouble(amount?.toDouble()), paymentTxt)
            }
        }

        override fun onPaymentPageRequested() {
            payPresenter?.start()
            viewModel.onChangePayModeClicked(payPresenter?.getPaymentMode())
        }

        override fun applyPaymentMode(data: PaymentModeData) {
            payPresenter?.applyPaymentModeData(data)
        }

    }

    private val bookingUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Suppressed broadcasts and any other action are ignored.
            if (isBroadcastSuppressed()) return
            intent?.apply {
                if ("action_booking_update" == action) {
                    // Checkout Update
                    viewModel.onBookingStatusIntent(this)
                }
            }
        }
    }

    private val sheetInteractionListener = object : SheetInteractionListener {
        override fun onSheetDismissed() {
            // Dismissing the sheet marks the flow as failed in the view model.
            viewModel.markFailed()
        }

        override fun onSheetCollapsed() {
            showStatusView()
        }

        override fun onSheetExpanded() {
            hideStatusView()
        }
    }

    //endregion

    //region Method

    private fun registerBookingReceiver() {
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(
            bookingUpdateReceiver,
            IntentFilter().apply {
                addAction("action_booking_update")
            }
        )
    }

    private fun setupStatusView() {
        binding.viewHceStatus.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.dark_gray))
        // The navigator adds child fragments to this container, whose child count onBackPressed
        // checks.
        navigator.setFragmentContainer(binding.layoutHceFragmentContainer)
    }

    private fun setupWindowInsets() {
        // The top inset goes into the sheet margin and the status view padding. The insets are
        // then consumed, so child views do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutHceSheetContainer) { _, insets ->
            applyStatusTopInset(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
    }

    private fun setupSheet() {
        hceSheet = HceSheet(mActivity, paymentListener)
        hceSheet?.setSheetInteractionListener(sheetInteractionListener)
        binding.layoutHceSheetContainer.addView(hceSheet)
        // The cast throws ClassCastException unless the container's layout declares a
        // LockableBottomSheetBehavior.
        hceSheet?.setSheetBehaviour(
                BottomSheetBehavior.from(binding.layoutHceSheetContainer) as LockableBottomSheetBehavior?
        )
        // Kept hidden until resetSheetDelayed opens it.
        hceSheet?.hideSheet()
    }

    private fun resetSheetDelayed() {
        viewModel.resetAndFetch()
        // A zero delay still queues openSheet behind the rest of the current main-thread work, so
        // it runs after onViewCreated finishes.
        sheetOpenHandler.postDelayed(
            {
                hceSheet?.openSheet()
            }, 0
        )
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            hceSheet?.setLoading(it)
        })
        viewModel.refreshingState.observe(viewLifecycleOwner, Observer {
            hceSheet?.setRefreshing(it)
        })

        viewModel.widgetsLiveData.observe(viewLifecycleOwner, Observer { widgetConfigs ->
            hceSheet?.setWidgets(widgetConfigs, Runnable {
                hceSheet?.setPeekHeight(binding.coordinatorlayoutHceSheet.height)
                hceSheet?.setPeekHeight(0)
                hceSheet?.showSheet()
            })
        })

        viewModel.successBooking.observe(viewLifecycleOwner, Observer { booking ->
            hceSheet?.setSuccessBooking(booking)
        })
        viewModel.bookingStatusLiveData.observe(viewLifecycleOwner, Observer {
            binding.apply {
                // Loading and error states leave the last status data in place.
                if (it.status == Resource.Status.SUCCESS) {
                    viewHceStatus.setStatusData(it.data)
                }
            }
        })
        viewModel.bookingLiveData.observe(viewLifecycleOwner, Observer { booking ->
            booking?.also {
                // Each non-null booking gives the sheet a fresh logger, and null emissions keep
                // the old one.
                hceSheet?.logger = HceLogger(it)
            }
        })
    }

    //endregion

    //region Utils

    private fun applyStatusTopInset(insetTop: Int) {
        val params = binding.coordinatorlayoutHceSheet.layoutParams as ViewGroup.MarginLayoutParams
        // The 48dp offset is converted with UiUtils.dpToPx and then added to the inset. For
        // example, a converted value of 144 plus an inset of 63 gives a top margin of 207.
        params.setMargins(0, UiUtils.dpToPx(48f) + insetTop, 0, 0)
        binding.coordinatorlayoutHceSheet.layoutParams = params

        binding.viewHceStatus.setPadding(0, insetTop, 0, 0)
        // Each inset dispatch adds a new listener, and each listener removes itself after its
        // first layout.
        binding.viewHceStatus.viewTreeObserver.addOnGlobalLayoutListener(StatusLayoutListener())
    }

    private fun hideStatusView() {
        // Runs the hide animation only from VISIBLE. An INVISIBLE view matches neither this check
        // nor the one in showStatusView.
        if (binding.viewHceStatus.visibility == View.VISIBLE) {
            StatusViewAnimator.hide(binding.viewHceStatus)
        }
    }

    private fun showStatusView() {
        if (binding.viewHceStatus.visibility == View.GONE) {
            StatusViewAnimator.show(binding.viewHceStatus)
        }
    }

    //endregion

    //region Inner class

    inner class StatusLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Runs once, after layout. It places the fragment container directly below the status
         * view, using the measured height with its inset padding. The status view is then set to
         * GONE, and the margin already set stays as it is.
         */
        override fun onGlobalLayout() {
            AppUtils.removeGlobalLayoutListener(binding.viewHceStatus, this)
            val params = binding.layoutHceFragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, binding.viewHceStatus.height, 0, 0)
            binding.layoutHceFragmentContainer.layoutParams = params
            binding.viewHceStatus.visibility = View.GONE
        }

    }

    //endregion

}
