/*
 * Hosts the search landing screen: a header view on top and one child container that stacks the
 * city list, locality picker, autocomplete and Search Page 1 fragments. A LandingPresenter built
 * in onViewCreated drives what is shown, calling back through the LandingView methods here, and
 * the header forwards user input to it. Child fragments are cached in fields and reused, with
 * their arguments rewritten each time they are shown. The presenter must exist before the
 * activity's calendar observable is observed, and the corporate toggle receiver is registered only
 * between onResume and onPause.
 */
package com.lormevan.consumer.search.landing.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ApiDataInfo
import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.search.autocomplete.view.AutocompleteLandingFragment
import com.lormevan.consumer.search.calendar.CalendarData
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel
import com.lormevan.consumer.search.landing.fragment.city.view.CityFragment
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityBaseFragment
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityFragment
import com.lormevan.consumer.search.landing.header.view.LandingHeaderViewV2
import com.lormevan.consumer.search.landing.presenter.LandingPresenter
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.sp1.presentation.fragment.SearchPage1Fragment
import unnamed.AnimationHelper
import unnamed.AppConfig
import unnamed.LandingBackStackListener as BackStackChangeListener
import unnamed.BroadcastHelper
import unnamed.CalendarLogParam
import unnamed.CommonUtils
import unnamed.Sp1DealsBundleHelper as DealsSetupHelper
import unnamed.LandingArguments as LandingArgs
import unnamed.LandingArgsFactory
import unnamed.LandingCallback
import unnamed.SearchContext as LandingConfig
import unnamed.LandingHeaderContract
import unnamed.LandingRouter as LandingNavigator
import com.lormevan.consumer.search.landing.presenter.LandingPresenterContract
import unnamed.LandingState
import unnamed.LandingView
import unnamed.TransitionGuard as NavigationGuard
import unnamed.ObservableData as ObservableValue
import unnamed.LandingResourceProvider as ResourceProvider
import unnamed.SearchRequestListener
import unnamed.SearchRequestListenerProvider
import unnamed.StringUtils
import unnamed.TextUtil
import unnamed.UserSession as UserSessionManager
import unnamed.ValueUtils

/**
 * Implements LandingView so the presenter can request navigation; every child page is added into
 * R.id.subfragment_search_landing through replaceSubFragment.
 */
class LandingFragmentV2 : BaseFragment(), LandingView {
    private var rootView: View? = null
    /**
     * Created in onViewCreated and cleared in onDestroy; most calls here are null-safe, so after
     * onDestroy they do nothing.
     */
    private var presenter: LandingPresenterContract? = null
    private var headerView: LandingHeaderContract? = null
    private var cityFragment: CityFragment? = null
    private var searchPage1Fragment: SearchPage1Fragment? = null
    /**
     * Holds either LocalityFragment or LocalityFragmentV2; rebuilt only when absent or when the
     * presenter reports a different city.
     */
    private var localityFragment: LocalityBaseFragment? = null
    private var autocompleteFragment: AutocompleteLandingFragment? = null
    private var searchRequestListener: SearchRequestListener? = null
    /**
     * Observable obtained from the hosting activity; the presenter's calendar observer is attached
     * in setupSearchRequestListener and removed in onDestroyView.
     */
    private var calendarDataHolder: ObservableValue<CalendarData>? = null
    /**
     * Created lazily on the first showLocalities call and kept for the fragment's life.
     */
    private var navigationGuard: NavigationGuard? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = LayoutInflater.from(context).inflate(
            R.layout.fragment_search_landing_v2,
            container,
            false
        )
        // Inflation with attachToRoot false always returns the inflated root, so the non-null
        // assertion holds.
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults stand when there are no arguments, for example a fragment from createFromIntent
        // with an unmatched flow and no extras gets launch mode -1 and an empty source.
        var calendarData: CalendarData? = null
        var launchMode = -1
        var source: String? = ""
        if (arguments != null) {
            calendarData = arguments?.getParcelable("calendar_data")
            launchMode = ValueUtils.getOrDefault(arguments?.getInt("launch_mode", -1), -1)
            source = arguments?.getString("user_flow", "")
        }

        // Shadows the Fragment arguments property; from here on, arguments refers to the
        // LandingArgs wrapper.
        val arguments = LandingArgs(arguments)
        presenter = LandingPresenter(
            this,
            arguments,
            calendarData,
            launchMode,
            ResourceProvider(context),
            LandingNavigator(activity),
            source ?: "",
            "",
            ""
        )

        // The header is both listener target and presenter dependency, so it is wired before
        // presenter.start() runs.
        headerView = rootView?.findViewById<LandingHeaderViewV2>(R.id.header_search_landing_v2)
        headerView?.setListener(this)

        presenter?.setHeaderView(headerView)
        presenter?.start()

        // The listener watches the child fragment manager, which holds every subpage this screen
        // adds.
        childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(childFragmentManager))
        // Must run after the presenter is created, because it registers
        // presenter.getCalendarObserver() with the activity's observable.
        setupSearchRequestListener()

        // Launch mode 1 slides the child container up from below on first display.
        if (arguments.getLaunchMode() == 1) {
            animateSubfragmentIn()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView runs before onDestroy, so the presenter is still set when onDestroyView
        // detaches its calendar observer.
        presenter?.stop()
        presenter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        calendarDataHolder?.removeObserver(presenter?.getCalendarObserver())
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so corporate toggle broadcasts are only handled while the screen is
        // resumed.
        registerCorporateToggleReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterCorporateToggleReceiver()
    }

    override fun getScreenName(): String {
        // Falls back to an empty name when the header is not bound.
        return headerView?.getActiveScreenName() ?: ""
    }

    /**
     * Consumes the press whenever the child back stack has entries, even if the pop is skipped
     * because state is saved; only an empty child stack falls through to the base class.
     */
    override fun isBackPressHandled(): Boolean {
        // Pop child backstack if possible
        if (childFragmentManager.backStackEntryCount > 0) {
            // popBackStack throws once the child manager has saved its state, so the pop is
            // skipped in that case.
            if (!isChildStackEmpty) {
                childFragmentManager.popBackStack()
            }

            updateHeaderForSearch()
            return true
        }
        return super.isBackPressHandled()
    }

    override fun shouldSendScreenView(): Boolean = false

    override fun requestSearch(
        regionId: Int,
        localityId: Int,
        checkInDate: SearchDate,
        checkOutDate: SearchDate,
        roomsConfig: RoomsConfig,
        earlyCheckInInfo: ApiDataInfo,
        keepCpInvisible: Boolean,
        calendarLogParam: CalendarLogParam
    ) {
        hideKeyboard()
        // Copied to a local so the null check and the call see the same reference.
        val listener = searchRequestListener
        listener?.onSearch(
            regionId,
            localityId,
            checkInDate,
            checkOutDate,
            roomsConfig,
            null,
            keepCpInvisible,
            calendarLogParam
        )
    }

    override fun showLocalities(city: City?, dealId: String?) {
        // The guard is asked with the "locality_fragment" key; a false answer drops the request
        // with nothing shown.
        if (navigationGuard == null)
            navigationGuard = NavigationGuard()
        if (navigationGuard?.canProceed("locality_fragment") == false) {
            return
        }
        // A null city leaves the screen unchanged.
        if (city != null) {
            val args = bundleOf(
                "city" to city,
                "deal_id" to dealId,
                "calendar_data" to presenter?.getCalendarData()
            )
            val localityPresenter = presenter
            // Reuses the cached locality page for the same city; a new city or a first call builds
            // a new one. If the presenter is null, any cached fragment is reused and a null one
            // makes replaceSubFragment return early.
            if (localityPresenter != null && (localityFragment == null ||
                        localityPresenter.isCityChanged(city.id))
            ) {
                presenter?.setCityId(city.id)
                // The V2 locality page is chosen only when the config flag is on and the user is
                // not a corporate user.
                localityFragment = if (AppConfig.getInstance().isLocalityV2Enabled() &&
                    !UserSessionManager.getInstance().isCorporateUser()
                )
                    LocalityFragmentV2.Factory.createInstance()
                else
                    LocalityFragment.newInstance()
            }
            // Arguments are rewritten on every call, so a reused fragment sees the latest city,
            // deal id and calendar data.
            localityFragment?.setArguments(args)
            replaceSubFragment(
                localityFragment,
                true,
                "landing_fragment_v2",
                "locality_base_fragment"
            )
        }
    }

    override fun openAutocomplete(text: String?, isTapped: Boolean, bookingSource: String?, dealId: String?) {
        // A fresh autocomplete page is built when none is cached or the cached one is not
        // attached; otherwise only its query is updated.
        if (autocompleteFragment == null || autocompleteFragment?.isAdded != true) {
            showAutocomplete(text ?: "", bookingSource ?: "", dealId)
        } else {
            autocompleteFragment?.updateQuery(text ?: "", isTapped)
        }
    }

    override fun showCities(automate: Boolean) {
        // The city page is created once and reused; each call resets its arguments to request the
        // v2 landing and pass the nearby-click flag.
        if (cityFragment == null) {
            cityFragment = CityFragment.newInstance()
        }
        cityFragment?.apply {
            val args = bundleOf(
                "automate_nearby_click" to automate,
                "is_v2_landing" to true
            )
            setArguments(args)
        }

        // Shown without the slide animation, unlike the locality page.
        replaceSubFragment(
            cityFragment,
            false,
            "landing_fragment_v2",
            "city_fragment"
        )
    }

    override fun setQuery(query: String, bookingSource: String?) {
        headerView?.setQuery(query, bookingSource)
    }

    override fun onCalendarDataChanged(calendarData: CalendarData) {
        // Only the locality page receives calendar updates here.
        localityFragment?.apply {
            setCalendarData(calendarData)
        }
    }

    override fun setHeaderVisibility(doShow: Boolean, shouldAnimate: Boolean?) {
        headerView?.setHeaderVisibility(doShow, shouldAnimate)
    }

    override fun close() {
        // Closing the landing is delegated to the activity's search listener as a back press.
        searchRequestListener?.onBackPressed()
    }

    override fun getLandingState(): LandingState? = presenter?.getLandingState()

    override fun getLandingConfig(): LandingConfig? = presenter?.getLandingConfig()

    override fun getSearchRequestListener(): SearchRequestListener? = searchRequestListener

    override fun getSelectedCity(): City? = localityFragment?.getSelectedCity()

    override fun hideAutocomplete() {
        // Does nothing unless the cached autocomplete page is attached.
        if (autocompleteFragment != null && autocompleteFragment?.isAdded == true) {
            val fragmentManager = childFragmentManager
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            ft.remove(autocompleteFragment!!)
            // Allows state loss so removal still goes through after the child manager has saved
            // state.
            ft.commitAllowingStateLoss()
            if (fragmentManager.backStackEntryCount > 0) {
                // If backstack at index-1 is autocomplete, finish it
                val index = fragmentManager.backStackEntryCount - 1
                val entry = fragmentManager.getBackStackEntryAt(index)
                // The entry name matches the back stack name that showAutocomplete passes to
                // replaceSubFragment; the immediate pop is skipped once state is saved because it
                // would throw.
                if ("autocomplete_fragment" == entry.name && !isChildStackEmpty
                ) {
                    fragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    override fun showSearchPage1(
        setupModel: SP1DealsSetupModel?,
        landingMode: Int,
        cityId: String?,
        cityName: String?,
        countryCode: String?,
        bookingSource: String?
    ) {
        // Search Page 1 is created once and reused, with a new argument bundle on every call.
        if (searchPage1Fragment == null) {
            searchPage1Fragment = SearchPage1Fragment()
        }
        val bundle = Bundle()
        bundle.putInt("sp1_landing_mode", landingMode)
        // Optional values are only written when present; a null or empty booking source leaves the
        // key absent rather than storing null.
        if (setupModel != null) {
            bundle.putParcelable("sp1_deals_setup_model", setupModel)
        }
        if (cityId != null) {
            bundle.putString("city_id", cityId)
        }
        if (!TextUtil.isEmpty(bookingSource)) {
            bundle.putString("booking_source", bookingSource)
        }
        searchPage1Fragment?.setArguments(bundle)
        // The tag "Search Page 1" is what updateHeaderForSearch looks up.
        replaceSubFragment(
            searchPage1Fragment,
            false,
            "landing_fragment_v2",
            "Search Page 1"
        )
    }

    /**
     * Despite the name, the previous child is not removed: a new fragment is added on top in the
     * same container, and an already added one is just shown.
     */
    private fun replaceSubFragment(
        newFragment: BaseFragment?,
        withAnimation: Boolean,
        backstackName: String,
        fragmentTag: String?
    ) {
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Sampled before the transaction so the very first subpage is not put on the back stack
        // and a back press on it falls through to the base class.
        val isSubfragmentVisible =
            fragmentManager.findFragmentById(R.id.subfragment_search_landing) != null

        // Enter and exit animations apply both to this transaction and, in reverse, to its back
        // stack pop.
        if (withAnimation) {
            transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.fragment_pop_back_in,
                R.anim.fragment_pop_out
            )
        }

        newFragment?.let { fragment ->
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(
                    R.id.subfragment_search_landing,
                    fragment,
                    fragmentTag
                )
            }
        } ?: return

        if (isSubfragmentVisible) {
            transaction.addToBackStack(backstackName)
        }
        transaction.commit()
    }

    private fun animateSubfragmentIn() {
        var slideUpDuration = 0

        // Starts the container 700 dp below its place and animates it back to 0 using
        // slideUpDuration.
        val subfragmentContainer = findViewOrThrow<View>(R.id.subfragment_search_landing)
        AnimationHelper.animate(
            subfragmentContainer,
            View.TRANSLATION_Y,
            slideUpDuration,
            CommonUtils.dpToPx(700f).toFloat(),
            0f
        )
        // With animations enabled, the keyboard is shown 600 ms later through showSubfragment.
        if (animationsEnabled) {
            subfragmentContainer.postDelayed({ showSubfragment(this) }, 600)
        }
    }

    private fun updateHeaderForSearch() {
        // Applies only with animations enabled and when the presenter reports flow type 1.
        if (animationsEnabled && presenter != null && presenter?.getFlowType() == 1) {
            var showHeader = true
            val searchPage1 =
                childFragmentManager.findFragmentByTag("Search Page 1")
            // The header is hidden while Search Page 1 is attached and visible, and shown
            // otherwise.
            if (searchPage1 != null && searchPage1.isAdded && searchPage1
                    .isVisible
            ) {
                showHeader = false
            }
            setHeaderVisibility(showHeader, null)
        }
    }

    private val isChildStackEmpty: Boolean
        get() = childFragmentManager.isStateSaved

    private fun unregisterCorporateToggleReceiver() {
        BroadcastHelper.getInstance(activity).unregister(corporateToggleReceiver)
    }

    private fun registerCorporateToggleReceiver() {
        val manager = BroadcastHelper.getInstance(activity)
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_corporate_toggle")
        manager.register(corporateToggleReceiver, intentFilter)
    }

    /**
     * Created with the fragment and reused across every register and unregister pair.
     */
    private val corporateToggleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores broadcasts once the base fragment reports itself inactive.
            if (isFragmentInactive) {
                return
            }
            if (intent.action == null) {
                return
            }
            val action = intent.action
            // Only the "action_corporate_toggle" action triggers the reset below.
            if (action != null && action.hashCode() == 1470610263 && action == "action_corporate_toggle") {
                val fragmentManager = childFragmentManager
                // Pops only the top child entry, and only when state has not been saved.
                if (fragmentManager.backStackEntryCount > 0 && !isChildStackEmpty) {
                    fragmentManager.popBackStack()
                }
                // Dropping the cached instance makes the next openAutocomplete build a new
                // autocomplete page.
                autocompleteFragment = null
                if (cityFragment != null && cityFragment?.isAdded == true) {
                    // Calls onResume directly on an attached city page so it can react to the
                    // toggle.
                    cityFragment?.onResume()
                }
                presenter?.onCorporateToggled()
            }
        }
    }

    private fun updateSearchText(text: String?, bookingSource: String?) {
        headerView?.setSearchText(text)
    }

    private fun setupSearchRequestListener() {
        // Hosts that do not implement SearchRequestListenerProvider leave both the listener and
        // the calendar holder null, so search requests are dropped silently.
        if (activity is SearchRequestListenerProvider) {
            searchRequestListener = (activity as SearchRequestListenerProvider?)?.getSearchRequestListener()
            calendarDataHolder = (activity as SearchRequestListenerProvider?)?.getCalendarObservable()
            calendarDataHolder?.addObserver(presenter?.getCalendarObserver(), false)
        }
    }

    private fun showAutocomplete(text: String, bookingSource: String, dealId: String?) {
        val calendarData: CalendarData?
        val args = Bundle()
        // The deal id is written only when non-empty.
        if (!StringUtils.isEmpty(dealId))
            args.putString("deal_id", dealId)
        args.putString("search_text", text)
        args.putString("booking_source", bookingSource)
        args.putBoolean("is_v2_landing", true)
        calendarData = presenter?.getCalendarData()
        args.putString("user_flow", presenter?.getUserFlow())

        // Passes calendarData.duplicate() when the presenter has data and
        // CalendarData.createDefault() otherwise, so the key is never left null.
        args.putParcelable("calendar_data", calendarData?.duplicate() ?: CalendarData.createDefault())

        if (autocompleteFragment == null) {
            autocompleteFragment = AutocompleteLandingFragment.newInstance(args)
        }
        // A cached instance gets the new arguments too, and its landing view is rebound to this
        // fragment.
        autocompleteFragment?.apply {
            setArguments(args)
            setLandingView(this@LandingFragmentV2)
        }

        // Removes any attached autocomplete page and its top back stack entry before it is added
        // again.
        hideAutocomplete()

        // Uses "autocomplete_fragment" as both tag and back stack name, which hideAutocomplete
        // relies on when it checks the top entry.
        replaceSubFragment(
            autocompleteFragment,
            false,
            "autocomplete_fragment",
            "autocomplete_fragment"
        )
        // commit is asynchronous; running it now marks the page as added, so an immediate
        // openAutocomplete updates its query instead of adding a second copy.
        childFragmentManager.executePendingTransactions()
    }

    private fun resumeChildFragments() {
        // Each cached child page is refreshed only when it is currently attached.
        val fragment = searchPage1Fragment
        if (fragment != null && fragment.isAdded) {
            fragment.refresh()
        }

        if (cityFragment != null && cityFragment?.isAdded == true) {
            cityFragment?.refreshData()
        }

        if (localityFragment != null && localityFragment?.isAdded == true) {
            localityFragment?.refresh()
        }
    }

    private fun hideKeyboard() {
        CommonUtils.hideKeyboard(activity)
    }

    /** The city and locality pages report their choices to the landing's presenter. */
    fun getLandingCallback(): LandingCallback? = presenter

    companion object Factory {
        /**
         * Read once when the companion is initialised, so later changes to the config flag are not
         * seen by this class.
         */
        val animationsEnabled = AppConfig.getInstance().isLandingAnimationEnabled()

        fun createFromIntent(
            intent: Intent,
            whichFlow: Int,
            deepLinkFlowModel: SP1DealsSetupModel?
        ): LandingFragmentV2 {
            val fragment = LandingFragmentV2()

            val arguments = LandingArgsFactory()
            var bundle: Bundle? = null
            // Flow 1 builds autocomplete arguments, 2 locality arguments and 3 city list
            // arguments; any other value leaves the bundle null.
            when (whichFlow) {
                1 -> {
                    bundle = arguments.createAutocompleteArgs(intent)
                }

                2 -> {
                    bundle = arguments.createLocalityArgs(intent)
                }

                3 -> {
                    bundle = arguments.createCityListArgs(intent)
                }
            }
            // A deep link model forces a bundle to exist, so deals setup is added even when no
            // flow matched.
            if (deepLinkFlowModel != null) {
                if (bundle == null) {
                    bundle = Bundle()
                }
                DealsSetupHelper().addDealsSetup(
                    intent,
                    deepLinkFlowModel,
                    bundle
                )
            }

            val searchResultInitData = intent.getParcelableExtra<SearchResultInitData?>(
                "search_data"
            )
            // Only the user flow is copied from the search data extra, creating a bundle if
            // needed.
            if (searchResultInitData != null) {
                if (bundle == null) {
                    bundle = Bundle()
                }
                bundle.putString(
                    "user_flow",
                    searchResultInitData.getUserFlow()
                )
            }

            // May be null, for example with flow 0, no deep link model and no search data, in
            // which case onViewCreated uses its defaults.
            fragment.arguments = bundle
            return fragment
        }

        private fun showSubfragment(v: LandingFragmentV2) {
            // Only shows the keyboard for the given fragment's activity.
            CommonUtils.showKeyboard(v.activity)
        }

        fun resumeFragment(fragmentManager: FragmentManager) {
            resumeSubfragment(fragmentManager)
        }

        private fun resumeSubfragment(fragmentManager: FragmentManager) {
            // Looks in the container of the manager passed in and does nothing when it is empty.
            val childFragment =
                fragmentManager.findFragmentById(R.id.subfragment_search_landing)
            childFragment?.onResume()
        }
    }
}
