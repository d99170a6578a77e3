/*
 * Hosts the search landing screen and swaps city, locality, autocomplete and search-page-1 child
 * fragments inside one container through the child fragment manager. newInstance turns the
 * launching intent into arguments, and onViewCreated reads them back to build a LandingPresenter,
 * which then drives the page through the LandingView methods implemented here. Child fragments are
 * kept in fields and reused, and showChildFragment decides whether to show or add each one and
 * whether to push a back stack entry. bindActivityCallbacks needs the presenter built first to
 * attach its calendar observer, which onDestroyView detaches, and the corporate toggle receiver is
 * registered only between onResume and onPause.
 */
package com.lormevan.consumer.search.landing.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.autocomplete.view.AutocompleteLandingFragment;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;
import com.lormevan.consumer.search.landing.fragment.city.view.CityFragment;
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityBaseFragment;
import com.lormevan.consumer.search.landing.fragment.locality.view.LocalityFragment;
import com.lormevan.consumer.search.landing.presenter.LandingPresenter;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;
import com.lormevan.consumer.search_v2.sp1.presentation.fragment.SearchPage1Fragment;

import unnamed.SearchContext;
import unnamed.Sp1DealsBundleHelper;
import unnamed.LandingResourceProvider;
import unnamed.TransitionGuard;
import unnamed.UserSession;
import unnamed.AnimationHelper;
import unnamed.StringHelper;
import unnamed.UiUtils;
import unnamed.LocalBroadcastHelper;
import unnamed.AppConfig;
import unnamed.SearchNavigator;
import unnamed.LandingView;
import unnamed.LandingBackStackListener;
import unnamed.SearchHeaderView;
import unnamed.ActionRecorder;
import unnamed.LandingState;
import unnamed.LandingRouter;
import unnamed.ObservableData;
import unnamed.LandingArguments;
import com.lormevan.consumer.search.landing.presenter.LandingPresenterContract;
import unnamed.LandingBundleFactory;
import unnamed.SearchHost;
import unnamed.LandingCallback;
import unnamed.SearchListener;

/**
 * SEARCH LANDING FRAGMENT.
 */
public class LandingFragment extends BaseFragment implements LandingView {

    // Root view.
    public View rootView;

    // Header view.
    public SearchHeaderView headerView;

    // Landing presenter.
    public LandingPresenterContract landingPresenter;

    // Guards against repeated transitions.
    public TransitionGuard transitionGuard;

    // Search navigator.
    public SearchNavigator searchNavigator;

    // Calendar subscription.
    public ObservableData<CalendarData> calendarSubscription;

    // City page.
    public CityFragment cityFragment;

    // Locality page.
    public LocalityBaseFragment localityFragment;

    // Autocomplete page.
    public AutocompleteLandingFragment autocompleteFragment;

    // Search Page 1
    public SearchPage1Fragment searchPage1Fragment;

    // A city picked on the autocomplete page opens its localities.
    public final SearchListener searchListener = this::showLocalityPage;

    /**
     * Read once when the class loads; a later change in AppConfig has no effect on this field
     * for the life of the process.
     */
    public static final boolean isSp1Enabled = AppConfig.getInstance().isSp1Enabled();

    /**
     * Inflates the 0 screen layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater passed in is not used; a new one is taken from the fragment's context, and
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_search_landing, container, false);
        return rootView;
    }

    public static void resumeLandingFragment(FragmentManager mChildFragmentManger) {
        resumeSearchFragment(mChildFragmentManger);
    }

    public static void resumeSearchFragment(FragmentManager manager) {
        // Only whatever child currently occupies the shared landing container is resumed; if
        // nothing has been added yet, the call does nothing.
        Fragment fragment = manager.findFragmentById(R.id.subfragment_search_landing);
        if (fragment != null) {
            // This calls the lifecycle method directly rather than moving the fragment through the
            // manager, so it is only a manual refresh hook.
            fragment.onResume();
        }
    }

    public static LandingFragment newInstance(Intent intent, int launchMode, @Nullable SP1DealsSetupModel sp1DealsSetupModel) {
        LandingFragment landingFragment = new LandingFragment();

        // 1. Intent to bundle
        LandingBundleFactory bundler = new LandingBundleFactory();
        Bundle data;
        // Launch modes 1, 2 and 3 each pick a bundle builder; any other value, for example -1 or
        // 5, leaves data null so that later steps create a bundle only when they have something to
        // store.
        switch (launchMode) {
            case 2:
                data = bundler.createPreloadBundle(intent);
                break;
            case 1:
                data = bundler.createAllHotelsBundle(intent);
                break;
            case 3:
                data = bundler.createSp1Bundle(intent);
                break;
            default:
                data = null;
        }

        // 1.5 Add sp1 setup data
        if (null != sp1DealsSetupModel) {
            // Each later step creates the bundle lazily, so a fragment launched with an unknown
            // mode and no extras ends up with null arguments rather than an empty bundle.
            if (null == data) {
                data = new Bundle();
            }
            Sp1DealsBundleHelper ct = new Sp1DealsBundleHelper();
            // The helper writes the deals setup into the same bundle, so this step must follow the
            // launch-mode switch or its entries would be lost when a new bundle replaced data.
            ct.addDealsSetup(intent, sp1DealsSetupModel, data);
        }

        // 2. SearchResultInitData
        Parcelable searchResultInitData = intent.getParcelableExtra("search_data");
        String hint = intent.getStringExtra("search_hint_from_home");
        String searchText = intent.getStringExtra("search_text_from_home");
        final String extraHotelImage = intent.getStringExtra("deal_image");
        String bookingSource = intent.getStringExtra("booking_source");
        // The user flow is copied only when the parcelable is a SearchResultInitData; any other
        // parcelable type under "search_data" is ignored.
        if (searchResultInitData instanceof SearchResultInitData) {
            if (null == data) {
                data = new Bundle();
            }
            data.putString("user_flow", ((SearchResultInitData) searchResultInitData).getUserFlow());
        }

        // 3. Search hint
        if (!UiUtils.isEmpty(hint)) {
            if (null == data) {
                data = new Bundle();
            }
            data.putString("search_hint_from_home", hint);
        }
        // 4. Booking source
        if (!UiUtils.isEmpty(bookingSource)) {
            if (null == data) {
                data = new Bundle();
            }
            data.putString("booking_source", bookingSource);
        }

        // 5. Search text
        if (!UiUtils.isEmpty(searchText)) {
            if (null == data) {
                data = new Bundle();
            }
            data.putString("search_text_from_home", searchText);
        }
        // 6. deal/hotel image on hotel card
        if (!UiUtils.isEmpty(extraHotelImage)) {
            if (null == data) {
                data = new Bundle();
            }
            data.putString("deal_image", extraHotelImage);
        }

        // Arguments are set before the fragment is attached, which onViewCreated relies on when it
        // reads launch mode, user flow, hint and search text.
        landingFragment.setArguments(data);

        return landingFragment;
    }

    /**
     * Resume search page 1, city and locality fragments.
     */
    public void resumeChildFragments() {

        // Refresh search page 1 if shown.
        if(null != searchPage1Fragment && searchPage1Fragment.isAdded()) {
            searchPage1Fragment.refreshData();
        }

        if (null != cityFragment && cityFragment.isAdded()) {
            cityFragment.refreshData();
        }
        if (null != localityFragment && localityFragment.isAdded()) {
            localityFragment.refreshData();
        }
    }

    /**
     * Register corporateToggleReceiver.
     */
    public final void registerCorporateToggleReceiver() {
        // Uses the local broadcast helper, so only broadcasts sent through the same helper inside
        // this process reach the receiver.
        LocalBroadcastHelper localBroadcastManager = LocalBroadcastHelper.getInstance(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_corporate_toggle");
        localBroadcastManager.registerReceiver(corporateToggleReceiver, intentFilter);
    }

    /**
     * Unregister corporateToggleReceiver.
     */
    public final void unregisterCorporateToggleReceiver() {
        LocalBroadcastHelper localBroadcastManager = LocalBroadcastHelper.getInstance(activity);
        localBroadcastManager.unregisterReceiver(corporateToggleReceiver);
    }

    /**
     * Receiver used for corporate toggle switch.
     */
    public final BroadcastReceiver corporateToggleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving while the fragment is inactive are dropped, in addition to the
            // receiver being registered only while resumed.
            if (isFragmentInactive()) {
                return;
            }
            if (null == intent || null == intent.getAction()) {
                return;
            }

            String action = intent.getAction();
            if ("action_corporate_toggle".equals(action)) {
                // Remove previous fragment.
                FragmentManager fragmentManager = getChildFragmentManager();
                // Popping is skipped once the child manager's state is saved, since popping then
                // throws IllegalStateException.
                if (fragmentManager.getBackStackEntryCount() > 0 && !hasNoChildFragments()) {
                    fragmentManager.popBackStack();
                }

                // Drop the cached autocomplete page.
                autocompleteFragment = null;

                if (null != cityFragment && cityFragment.isAdded()) {
                    cityFragment.onResume();
                }

                // The presenter is notified last, after the child stack and city page have been
                // updated for the new mode.
                landingPresenter.onCorporateToggled();
            }
        }
    };

    @Override
    public void setHeaderVisible(boolean showHeader, Boolean animate) {
        headerView.setHeaderVisibility(showHeader, animate);
    }

    /**
     * Apply change in search text and
     * update UI changes in search fields.
     */
    public void applySearchText(String text, String from) {
        if (null != headerView) {
            headerView.setSearchText(text);
        }
        // Search page 1 text is cleared only when the change comes from the "right" source; other
        // sources update the header alone.
        if (null != searchPage1Fragment && "right".equals(from)) {
            searchPage1Fragment.setSearchText("");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These defaults survive when arguments are null, so the presenter receives launch mode -1
        // and empty strings.
        CalendarData calendarData = null;
        int launchMode = -1;
        String userFlow = "";
        String hint = "";
        String searchText = "";

        // Data form search result.
        if (null != getArguments()) {
            calendarData = getArguments().getParcelable("calendar_data");
            launchMode = getArguments().getInt("launch_mode", -1);
            userFlow = getArguments().getString("user_flow", "");
            hint = getArguments().getString("search_hint_from_home", "");
            searchText = getArguments().getString("search_text_from_home", "");
        }

        LandingArguments model = new LandingArguments(getArguments());
        // The presenter must exist before attachHeader, start and bindActivityCallbacks below,
        // since all three call into it.
        landingPresenter = new LandingPresenter(this, model, calendarData, launchMode, new LandingResourceProvider(context), new LandingRouter(activity), userFlow, hint, searchText);
        headerView = rootView.findViewById(R.id.header_search_landing);
        headerView.setListener(this);

        landingPresenter.attachHeader(headerView);
        landingPresenter.start();

        FragmentManager childFragmentManager = getChildFragmentManager();
        // The listener is registered after the presenter starts, so back stack changes caused by
        // the start call are not reported to it.
        childFragmentManager.addOnBackStackChangedListener(new LandingBackStackListener(childFragmentManager));
        bindActivityCallbacks();

        // Only launch mode 1 slides the container in; other modes appear without animation.
        if (model.getLaunchMode() == 1) {
            animateSlideIn();
        }

    }

    @Override
    public boolean isBackPressHandled() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Any child back stack entry consumes the back press, even when the pop is skipped because
        // state is saved; only an empty stack falls through to the base class.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            if (!hasNoChildFragments()) {
                fragmentManager.popBackStack();
            }
            // The header is re-synced straight away, although popBackStack is asynchronous and the
            // popped fragment may still be visible at this point.
            syncHeaderVisibility();
            return true;
        }
        return super.isBackPressHandled();
    }

    @Override
    public void close() {
        searchNavigator.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null == landingPresenter) {
            return;
        }
        landingPresenter.stop();
        // Nulling the presenter lets getLandingState return null after destruction, while
        // getSearchContext and getLandingCallback do not guard against it.
        landingPresenter = null;
    }

    @Override
    public void removeAutocomplete() {
        if (null != autocompleteFragment && autocompleteFragment.isAdded()) {

            FragmentManager childManager = getChildFragmentManager();
            // Search page 1 is looked up by the tag given in showSearchPage1, so both places must
            // keep the same string.
            Fragment f = childManager.findFragmentByTag("Search Page 1");
            if (f instanceof SearchPage1Fragment && f.isAdded()) {
                LandingArguments model = new LandingArguments(getArguments());
                // With an active deals setup the search page 1 text is kept; otherwise it is
                // cleared as the autocomplete page closes.
                if (null == model.getDealsSetup() || !model.getDealsSetup().isActive()) {
                    ((SearchPage1Fragment) f).setSearchText("");
                }
            }


            // Removal allows state loss so that closing autocomplete does not throw after the
            // state is saved.
            childManager.beginTransaction().remove(autocompleteFragment).commitAllowingStateLoss();
            int count = childManager.getBackStackEntryCount();
            if (count > 0) {
                FragmentManager.BackStackEntry lastEntry = childManager.getBackStackEntryAt(count - 1);
                String lastFragmentTag = lastEntry.getName();
                // The autocomplete entry is popped synchronously only when it is on top of the
                // stack; an entry buried under others stays in place.
                if (("autocomplete_fragment".equals(lastFragmentTag) && !hasNoChildFragments())) {
                    childManager.popBackStackImmediate();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is still alive here because onDestroyView runs before onDestroy clears it.
        calendarSubscription.removeObserver(landingPresenter.getCalendarObserver());
    }

    /**
     * onResume. Paired with the unregister in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerCorporateToggleReceiver();
    }

    /**
     * onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterCorporateToggleReceiver();
    }

    @Override
    public void setHeaderTexts(String headerTitle, String hintText) {
        headerView.setHeaderTexts(headerTitle, hintText);
    }

    @Override
    public LandingState getLandingState() {
        // Returns null after onDestroy instead of failing, because the presenter has been released
        // by then.
        return null == landingPresenter ? null : landingPresenter.getLandingState();
    }

    @Override
    public SearchContext getSearchContext() {
        return landingPresenter.getSearchContext();
    }

    @Override
    public SearchNavigator getSearchNavigator() {
        return searchNavigator;
    }

    /**
     * Hides the keyboard and opens the search results.
     */
    @Override
    public void openSearchResults(int landingType, int landingMode, SearchDate checkinDate, SearchDate checkoutDate,
                   RoomsConfig roomConfig, ApiDataInfo pwaOfferParams, boolean hireManager, ActionRecorder recordAction) {
        hideKeyboard();
        // The keyboard is hidden first so it does not stay open over the results screen.
        searchNavigator.openSearchResults(landingType, landingMode, checkinDate, checkoutDate, roomConfig, pwaOfferParams, hireManager, recordAction);
    }


    public final void syncHeaderVisibility() {
        // Header visibility is adjusted only when SP1 is enabled and the presenter reports launch
        // mode 1; in every other case the header keeps its current state.
        if (isSp1Enabled) {
            if (landingPresenter.getLaunchMode() == 1) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Fragment f = childFragmentManager.findFragmentByTag("Search Page 1");

                // For example, when search page 1 is added and visible the header is hidden; after
                // it is popped or hidden the header is shown again.
                if (null != f && f.isAdded() && f.isVisible()) {
                    setHeaderVisible(false, null);
                } else {
                    setHeaderVisible(true, null);
                }
            }

        }
    }

    /**
     * Show the locality page.
     */
    @Override
    public void showLocalityPage(City city, String channelType) {

        if (null == transitionGuard) {
            transitionGuard = new TransitionGuard();
        }
        // The guard is created lazily on first use and reused afterwards; when it does not allow
        // the "locality_fragment" transition the call ends with no page change.
        if (!transitionGuard.canProceed("locality_fragment")) {
            return;
        }
        if (null == city) {
            return;
        }

        // A new argument bundle is built on every call, so the city, deal id and calendar data
        // always match the latest selection even when the fragment is reused.
        Bundle bundle = new Bundle();
        bundle.putParcelable("city", city);
        bundle.putString("deal_id", channelType);
        bundle.putParcelable("calendar_data", landingPresenter.getCalendarData());
        // The cached locality page is reused for the same city; a new city id is stored first and
        // a fresh fragment is created.
        if (null == localityFragment || landingPresenter.isCityChanged(city.id)) {
            landingPresenter.setCityId(city.id);
            // The V2 page is chosen only when the feature flag is on and the user is not a
            // corporate user; corporate users always get LocalityFragment.
            if (AppConfig.getInstance().isLocalityV2Enabled() && !UserSession.getInstance().isCorporateUser()) {
                localityFragment = LocalityFragmentV2.newInstance();
            } else {
                localityFragment = LocalityFragment.newInstance();
            }

        }
        localityFragment.setArguments(bundle);
        // The locality page is the only child shown with the slide animations, since it is the
        // only caller that passes true.
        showChildFragment(localityFragment, true, "landing_fragment", "locality_base_fragment");
    }

    @Override
    public void showAutocompletePage(String autofilledText, boolean selectOnEdit, String source, String channelType) {
        // When autocomplete is already on screen only its text is updated, which avoids a second
        // transaction and back stack entry.
        if (null != autocompleteFragment && autocompleteFragment.isAdded()) {
            autocompleteFragment.updateSearchText(autofilledText, selectOnEdit);
        } else {
            showAutocomplete(autofilledText, source, channelType);
        }
    }

    /**
     * Show a search page 1.
     */
    @Override
    public void showSearchPage1(SP1DealsSetupModel sp1DealsSetupModel, int landingType,
                   @Nullable String cityId, @Nullable String hint, @Nullable String searchText, @Nullable String searchSource) {

        // The search page 1 instance is created once and reused, but its arguments are replaced on
        // each call, so optional values left null here are absent rather than carried over.
        if (null == searchPage1Fragment) {
            searchPage1Fragment = new SearchPage1Fragment();
        }

        Bundle data = new Bundle();
        data.putInt("sp1_landing_mode", landingType);
        if (null != sp1DealsSetupModel) {
            data.putParcelable("sp1_deals_setup_model", sp1DealsSetupModel);
        }
        if (null != cityId) {
            data.putString("city_id", cityId);
        }
        if (null != hint) {
            data.putString("search_hint_from_home", hint);
        }
        if (null != searchText) {
            data.putString("search_text_from_home", searchText);
        }
        if (null != searchSource) {
            data.putString("booking_source", searchSource);
        }
        searchPage1Fragment.setArguments(data);

        showChildFragment(searchPage1Fragment, false, "landing_fragment", "Search Page 1");
    }

    /**
     * Show the city page.
     */
    @Override
    public void showCityPage(boolean isNearbyAutomated) {
        if (null == cityFragment) {
            // The city page instance is reused; only the nearby automation flag is passed again
            // each time.
            cityFragment = CityFragment.newInstance();
        }

        Bundle data = new Bundle();
        data.putBoolean("automate_nearby_click", isNearbyAutomated);

        cityFragment.setArguments(data);
        showChildFragment(cityFragment, false, "landing_fragment", "city_fragment");
    }

    @Override
    public City getSelectedCity() {
        return null == localityFragment ? null : localityFragment.getCity();
    }

    @Override
    public void onCalendarDataChanged(CalendarData calendarData) {
        // Calendar changes are forwarded only after a locality page has been created; until then
        // the presenter's own copy is the one that matters.
        if (null == localityFragment) {
            // If locality screen not opened.
            return;
        }
        localityFragment.setCalendarData(calendarData);
    }

    public final void showAutocomplete(String autofillText, String source, String channelType) {
        Bundle bundle = new Bundle();

        // The deal id is added only when non-empty, while the other keys are always written,
        // including null text or source.
        if (!StringHelper.isEmpty(channelType)) {
            bundle.putString("deal_id", channelType);
        }
        bundle.putString("search_text", autofillText);
        bundle.putString("booking_source", source);
        bundle.putString("user_flow", landingPresenter.getUserFlow());

        CalendarData data = landingPresenter.getCalendarData();
        // When the presenter has no calendar data yet, a default is passed so the autocomplete
        // page always receives some.
        bundle.putParcelable("calendar_data", (null != data) ? data.copy() : CalendarData.createDefault());

        if (null == autocompleteFragment) {
            autocompleteFragment = AutocompleteLandingFragment.Companion.newInstance(bundle);
        }
        autocompleteFragment.setArguments(bundle);
        autocompleteFragment.setListener(this);

        // Any previous autocomplete is removed and its top back stack entry popped before adding
        // again, so reopening does not stack duplicate entries.
        removeAutocomplete();
        showChildFragment(autocompleteFragment, false, "autocomplete_fragment", "autocomplete_fragment");
        // Pending transactions run at once so the fragment is added before returning and later
        // showAutocompletePage calls find it already added.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Show or add a child fragment.
     *
     * @param fragment   fragment to show.
     * @param addToStack whether to animate the transition
     * @param name       name for back stack.
     * @param tag        tag of an added fragment.
     */
    public final void showChildFragment(BaseFragment fragment, boolean addToStack, String name, String tag) {
        final FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction(); // Resume/add
        // Whether a back stack entry is pushed depends only on whether the container already holds
        // a fragment, so the first child shown never gets one and back on it reaches the base
        // handler.
        final boolean previousFragment = null != fragmentManager.findFragmentById(R.id.subfragment_search_landing);

        // Despite its name, this flag controls only the custom animations, not the back stack
        // entry.
        if (addToStack) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                    R.anim.fragment_pop_back_in, R.anim.fragment_pop_out);
        }

        // A fragment that is already added is only shown, so its view and state are kept instead
        // of a duplicate being added under the same tag.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.subfragment_search_landing, fragment, tag);
        }

        if (previousFragment) {
            fragmentTransaction.addToBackStack(name);
        }
        // The commit is asynchronous and will throw if the child manager's state has already been
        // saved.
        fragmentTransaction.commit();
    }


    /**
     * Animate root.
     */
    public final void animateSlideIn() {
        View root = findViewOrThrow(R.id.subfragment_search_landing);
        // The container is moved along the Y axis using a 700 dp offset converted to pixels for
        // the current screen density.
        AnimationHelper.animate(root, View.TRANSLATION_Y, 0, UiUtils.dpToPx(700.0F), 0.0F);

        LandingArguments model = new LandingArguments(getArguments());
        // With an active deals setup the keyboard is left alone after the slide.
        if (null != model.getDealsSetup() && model.getDealsSetup().isActive()) {
            return;
        }

        if (!isSp1Enabled) {
            // When SP1 is off, the keyboard is hidden 600 ms after the slide starts; posting on
            // the root view ties the delay to that view's message queue.
            root.postDelayed(LandingFragment.this::hideSoftKeyboard, 600);
        }

    }

    private void hideSoftKeyboard() {
        UiUtils.hideSoftInput(activity);
    }

    // Hide keyboard.
    public void hideKeyboard() {
        UiUtils.hideKeyboard(activity);
    }

    /**
     * Child fragment manager state that blocks popping the back stack.
     */
    public final boolean hasNoChildFragments() {
        // Returns true once the child manager has saved its state; callers then skip popping,
        // which would throw at that point.
        return getChildFragmentManager().isStateSaved();
    }

    public final void bindActivityCallbacks() {
        BaseActivity component = activity;
        // Activities that are not a SearchHost leave searchNavigator and calendarSubscription
        // null, so close, getSearchNavigator and onDestroyView depend on this check passing.
        if (component instanceof SearchHost) {
            searchNavigator = ((SearchHost) activity).getSearchNavigator();
            calendarSubscription = ((SearchHost) activity).getCalendarObservable();
            // The false argument is passed through to addObserver, and the same observer instance
            // is removed later in onDestroyView.
            calendarSubscription.addObserver(landingPresenter.getCalendarObserver(), false);
        }
    }

    @Override
    public boolean shouldSendScreenView() {
        // Returning false keeps the base fragment from reporting this screen itself.
        return false;
    }

    @Override
    public String getScreenName() {
        // The screen name comes from whichever page the header currently reports as active, so it
        // changes as child pages change.
        return headerView.getActiveScreenName();
    }

    /** The city and locality pages report their choices to the landing's presenter. */
    public LandingCallback getLandingCallback() {
        // The presenter is returned as the callback, so this is null once onDestroy has run.
        return landingPresenter;
    }
}
