/*
 * Binds the hotel search results screen's chrome to an activity's layout. It looks up every view
 * once at construction, forwards taps and sort or calendar events to a HomeCardListener, and
 * redraws the toolbar, date widget, footers and badges from the current SearchParams and
 * HotelListResponse. bindSearchParams must run before applyListingResponse or the footer and share
 * updates, because those read searchParams without a null check. Search progress, the list/map
 * switch, the right-hand listing panel, the timed empty-shortlist hint and a friends overlay each
 * have their own show/hide pair. Flags such as progressShown and isRightPanelShown keep repeated
 * calls from re-running animations.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Handler;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.Friend;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.RoomLimitInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.TimeSlot;
import com.lormevan.consumer.ui.custom.MultiTypefaceSpan;
import com.lormevan.consumer.ui.custom.SortOptionsLayout;
import com.lormevan.consumer.ui.view.CalendarPagerLayout;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.button.IconRoundProgressButton;

import java.util.List;

public class SearchListingView implements View.OnClickListener {

    /**
     * Shared by every instance, and used only when the toolbar slides back into view.
     */
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Room cap passed to the calendar. applyListingResponse resets it to this same default
     * whenever the listing response is null.
     */
    private int allowedRooms = 2;

    /**
     * Created with the constructing thread's looper, and schedules the delayed hide of the
     * empty-shortlist hint.
     */
    private Handler handler = new Handler();

    private SearchHotelActivity activity;

    /**
     * Set by bindSearchParams. The calendar, footers, share button and missing-hotels message all
     * read these, and each listing response overwrites roomLimitInfo.
     */
    private SearchParams searchParams;
    private RoomLimitInfo roomLimitInfo;
    private boolean shortlistAllowed;

    private ViewGroup toolbarContainer;

    private View searchTextContainer;
    private TextView searchTextView;
    private TextView searchSubtextView;
    private SimpleIconView navigationIconView;

    private View searchFooter;
    private View filterButton;
    private View newTagView;
    private TextView selectedFilterCountView;
    private View sortButton;
    private View sortIndicator;
    private View sortTextView;

    private OyoTextView shortlistFooter;
    private View shortlistFooterButton;
    private SimpleIconView shortlistFooterIcon;
    private OyoTextView shortlistCountView;
    private View filterFooterView;

    private IconTextView missingHotelsMessage;
    private View toolbarIcons;
    private IconTextView toolbarToggle;
    private IconTextView shareButton;

    private View dateSelectionWidget;
    private TextView checkInDateView;
    private TextView checkOutDateView;
    private TextView numberOfNightsView;
    private TextView checkInTimeView;
    private TextView checkOutTimeView;
    private TextView guestCountView;
    private TextView roomCountView;
    private CalendarPagerLayout calendarLayout;

    private ViewGroup progressContainer;
    private TextView progressLocationView;
    private TextView progressSearchContentView;
    private OyoProgressBar progressBar;
    /**
     * Guards showProgress and hideProgress so each acts only when the state actually changes.
     */
    private boolean progressShown;

    private SortOptionsLayout sortOptionsLayout;

    private ViewToggler listMapSwitcher;
    private ViewGroup listFragmentContainer;
    private ViewGroup mapFragmentContainer;
    private ViewGroup listingContent;

    private IconRoundProgressButton captainButton;
    /**
     * Tracks the listing panel's intended visibility so animateRightPanel can ignore repeated
     * requests; initViews seeds it from the panel's real visibility.
     */
    private boolean isRightPanelShown;
    /**
     * Built lazily on the first state change and reused afterwards.
     */
    private ValueAnimator panelAnimator;
    private ViewGroup hotelListingContent;
    private View nothingSavedView;

    private HomeCardListener listener;
    private FrameLayout overlayContainer;

    /**
     * The activity's layout must already be inflated, because every view is looked up from it
     * here.
     */
    public SearchListingView(SearchHotelActivity activity, HomeCardListener activityListener) {
        this.activity = activity;
        this.listener = activityListener;
        initViews();
    }

    /**
     * Looks up each view once and wires the listeners. The layout must contain these ids, since
     * most are used right away without null checks.
     */
    private void initViews() {
        listingContent = (ViewGroup) findView(R.id.listing_content);

        toolbarContainer = (ViewGroup) findView(R.id.toolbar_container);
        toolbarLayout = (OyoLinearLayout) findView(R.id.toolbar_hotel_listing);
        hotelListingContent = (ViewGroup) findView(R.id.hotel_listing_content);
        corporateSwitch = (SwitchCompat) findView(R.id.corporate_switch);
        searchTextContainer = findView(R.id.search_text_container);
        searchTextView = (TextView) findView(R.id.tv_search_text);
        searchSubtextView = (TextView) findView(R.id.tv_search_subtext);
        navigationIconView = (SimpleIconView) findView(R.id.toolbar_navigation_icon);

        searchFooter = findView(R.id.search_footer);
        filterButton = findView(R.id.btn_filter);
        newTagView = findView(R.id.new_tag);
        selectedFilterCountView = (TextView) findView(R.id.selected_filter_count);
        sortButton = findView(R.id.btn_sort);
        captainButton = (IconRoundProgressButton) findView(R.id.captain_view);
        missingHotelsMessage = (IconTextView) findView(R.id.msg_missing_hotels);

        nothingSavedView = findView(R.id.nothing_saved_yet_view);
        // Elevation exists only from Lollipop on, so older devices skip it.
        if (AppUtils.isLollipopOrLater()) {
            nothingSavedView.setElevation(AppUtils.dpToPx(6.0F));
        }

        // The icon glyph goes into the text through the string's format argument. indexOf then
        // finds it so that only that range gets the icon font, so the formatted text must contain
        // the glyph for the span range to be valid.
        String icon = activity.getString(R.string.icon_heart);
        Spannable description = new SpannableStringBuilder(activity.getString(R.string.shortlist_empty_desc, icon));
        int iconPosition = description.toString().indexOf(icon);
        description.setSpan(new MultiTypefaceSpan("", TypefaceManager.getIconFont(), 16.0F),
                iconPosition, iconPosition + icon.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        TextView descriptionView = (TextView) nothingSavedView.findViewById(R.id.description);
        descriptionView.setText(description);

        shortlistFooter = (OyoTextView) findView(R.id.shortlist_footer);
        shortlistFooterButton = findView(R.id.btn_footer_shortlist);
        shortlistFooterIcon = (SimpleIconView) findView(R.id.tv_shortlist_footer_icon);
        shortlistCountView = (OyoTextView) findView(R.id.shortlist_count);
        sortTextView = findView(R.id.tv_sort);
        filterFooterView = findView(R.id.tv_filter_footer);

        toolbarIcons = findView(R.id.toolbar_icons);
        sortIndicator = findView(R.id.indicator_sort);
        toolbarToggle = (IconTextView) findView(R.id.toolbar_toggle);
        shareButton = (IconTextView) findView(R.id.share_button);

        dateSelectionWidget = findView(R.id.date_selection_widget);
        checkInDateView = (TextView) findView(R.id.check_in_date);
        checkOutDateView = (TextView) findView(R.id.check_out_date);
        numberOfNightsView = (TextView) findView(R.id.number_of_nights);
        checkInTimeView = (TextView) findView(R.id.check_in_time);
        checkOutTimeView = (TextView) findView(R.id.check_out_time);
        guestCountView = (TextView) findView(R.id.guest_count);
        roomCountView = (TextView) findView(R.id.room_count);
        calendarLayout = (CalendarPagerLayout) findView(R.id.calendar_layout);

        progressContainer = (ViewGroup) findView(R.id.progress_container);
        progressLocationView = (TextView) findView(R.id.progress_location_name);
        progressSearchContentView = (TextView) findView(R.id.progress_search_content);

        progressBar = (OyoProgressBar) findView(R.id.progress_bar);
        sortOptionsLayout = (SortOptionsLayout) findView(R.id.sorter_selection_layout);

        // Sort choices and calendar searches are not handled here; both are passed unchanged to
        // the listener.
        sortOptionsLayout.setSortingViewClickListener(new SortOptionsLayout.SortListener() {
            @Override
            public void onSortSelected(int selectedSort) {
                listener.onSortSelected(selectedSort);
            }
        });

        calendarLayout.setDateChangeListener(new CalendarPagerLayout.SearchListener() {
            @Override
            public void onSearch(SearchDate checkInOut, SearchDate checkOutDate, boolean hourly, RoomsConfig rooms) {
                listener.onSearchParamsChanged(checkInOut, checkOutDate, hourly, rooms);
            }
        });

        overlayContainer = (FrameLayout) findView(R.id.search_page_overlay_container);

        listFragmentContainer = (ViewGroup) findView(R.id.list_fragment_container);
        mapFragmentContainer = (ViewGroup) findView(R.id.map_fragment_container);

        captainButton.setAnimationFlags(true, true);

        // Pairs the list and map containers so showListView and showMapView can swap them, with
        // the animators created once up front.
        listMapSwitcher = new ViewToggler(listFragmentContainer, mapFragmentContainer);
        listMapSwitcher.createAnimators();

        // Every tappable view shares this class's onClick, which dispatches on view id. Only the
        // navigation icon goes straight to the listener.
        captainButton.setOnClickListener(this);
        findView(R.id.check_in_date_container).setOnClickListener(this);
        findView(R.id.check_out_date_container).setOnClickListener(this);
        findView(R.id.rooms_config_container).setOnClickListener(this);
        missingHotelsMessage.setOnIconClickListener(this);
        dateSelectionWidget.setOnClickListener(this);
        shortlistFooter.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        shortlistFooterButton.setOnClickListener(this);
        toolbarToggle.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        sortOptionsLayout.setOnClickListener(this);
        navigationIconView.setOnClickListener(listener);

        isRightPanelShown = hotelListingContent.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns null when the id is absent from the activity's current layout.
     */
    private View findView(int viewId) {
        return activity.findViewById(viewId);
    }

    @Override
    public void onClick(View v) {
        // Date and room taps open the same calendar at a page index: 0 for check-in and the date
        // widget, 1 for check-out, 2 for rooms. Dismissing the missing-hotels message also stores
        // a preference, which stops updateMissingHotels from showing it again.
        switch (v.getId()) {
            case R.id.captain_view:
                listener.onClick(v);
                return;

            case R.id.check_in_date_container:
            case R.id.date_selection_widget:
                showCalendar(0);
                break;

            case R.id.check_out_date_container:
                showCalendar(1);
                break;

            case R.id.rooms_config_container:
                showCalendar(2);
                break;

            case R.id.msg_missing_hotels:
                missingHotelsMessage.setVisibility(View.GONE);
                AppPreferences.setHasInteractedWithHotelsMissingSnackbar(true);
                break;

            case R.id.shortlist_footer:
                listener.onSaveCtaClicked();
                break;

            case R.id.btn_filter:
                listener.onFilterClicked();
                break;

            case R.id.btn_sort:
                listener.showSortOptions(false);
                break;

            // Tapping the sort layout itself passes true, the same value handleBackPress uses to
            // close it.
            case R.id.sorter_selection_layout:
                listener.showSortOptions(true);
                break;

            case R.id.btn_footer_shortlist:
                listener.onSeeAllHotelsClicked();
                break;

            case R.id.toolbar_toggle:
                listener.onViewToggleClicked();
                break;

            case R.id.share_button:
                listener.onShareShortlistClicked();
                break;
        }
    }

    /**
     * Switches the toggle's icon and label between the list and map variants and disables sort
     * while showListing is true. It then re-checks the captain button and hides the
     * empty-shortlist hint.
     */
    public void updateToggleState(boolean showListing) {
        if (showListing) {
            toolbarToggle.setIcons(null, activity.getString(R.string.icon_list), null, null);
            toolbarToggle.setText(activity.getString(R.string.filter_footer_toggle_list));
        } else {
            toolbarToggle.setIcons(null, activity.getString(R.string.icon_map), null, null);
            toolbarToggle.setText(activity.getString(R.string.filter_footer_toggle_map));
        }
        sortButton.setEnabled(!showListing);
        sortTextView.setEnabled(!showListing);
        setCaptainVisible(listener.shouldShowCaptain());
        showNothingSavedView(false);
    }

    /**
     * Only the filter button is null-checked; when it exists, its footer label is enabled or
     * disabled with it.
     */
    public void setFilterSortEnabled(boolean enabled) {
        if (filterButton != null) {
            filterButton.setEnabled(enabled);
            filterFooterView.setEnabled(enabled);
        }
    }

    public void setSortActivated(boolean activated) {
        sortIndicator.setActivated(activated);
    }

    public void selectSort(int position) {
        sortOptionsLayout.setSortOption(position);
    }

    /**
     * The count badge shows only for non-null filters whose isFilterChanged is true, and null
     * filters also clear its text. For example, filters reporting 2 selected and changed display
     * "2".
     */
    public void updateFilterCount(Filters filters) {
        boolean hasAppliedFilters = filters != null && filters.isFilterChanged();
        selectedFilterCountView.setVisibility(hasAppliedFilters ? View.VISIBLE : View.GONE);
        selectedFilterCountView.setText(filters == null ? null : String.valueOf(filters.getSelectedFilterCount()));
    }

    /**
     * Re-binds the calendar from the latest search params, room limits and allowedRooms on every
     * open, so the newest listing response's limits apply. selectPage also receives the date
     * widget.
     */
    public void showCalendar(int pageToShow) {
        calendarLayout.bindSearch(searchParams, roomLimitInfo, 3, allowedRooms);
        calendarLayout.selectPage(pageToShow, dateSelectionWidget);
    }

    public void hideCalendar()  {
        calendarLayout.hidePager();
    }

    /**
     * Caches the search state used by later updates, then fills the date, nights, guest and room
     * labels and the progress banner text, which reads like "<check-in> - <check-out>  |  <rooms
     * text>". The check-in time is set here only for a yesterday check-in; otherwise it waits for
     * updateCheckInOutTimes.
     */
    public void bindSearchParams(SearchParams searchParams, boolean shortlistAllowed, RoomLimitInfo roomLimitInfo) {
        this.searchParams = searchParams;
        this.shortlistAllowed = shortlistAllowed;
        this.roomLimitInfo = roomLimitInfo;
        checkInDateView.setText(searchParams.getCheckInDateText());
        checkOutDateView.setText(searchParams.getCheckOutDateText());
        numberOfNightsView.setText(activity.getString(R.string.night_symbol, searchParams.getNumberOfNights()));
        if (searchParams.isCheckInYesterday()) {
            checkInTimeView.setText(R.string.text_now);
        }

        int guestCount = searchParams.getGuestCount();
        int roomCount = searchParams.getRoomCount();
        progressSearchContentView.setText(searchParams.getCheckInDateText() + " - "
                + searchParams.getCheckOutDateText() + "  |  "
                + RoomsConfig.toString(activity, guestCount, roomCount));
        updateGuestRoomCounts(guestCount, roomCount);
    }

    /**
     * The count both selects the plural form and fills its format argument, so 1 guest and 3
     * guests pick different plural strings.
     */
    private void updateGuestRoomCounts(int guestCount, int roomCount) {
        guestCountView.setText(activity.getResources().
                getQuantityString(R.plurals.guest_count_cap, guestCount, String.valueOf(guestCount)));
        roomCountView.setText(activity.getResources().
                getQuantityString(R.plurals.room_count_cap, roomCount, String.valueOf(roomCount)));
    }

    /**
     * Closes the calendar first, otherwise an open sort panel. It returns true when either was
     * handled and false so the caller can handle the back press.
     */
    public boolean handleBackPress() {
        if (isCalendarVisible()) {
            hideCalendar();
        } else if (!sortOptionsLayout.isHidden()) {
            listener.showSortOptions(true);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Does nothing when open equals the layout's isHidden state. Otherwise it animates with the
     * inverted flag, starting from a rectangle the size of the sort button placed at the origin.
     */
    public void toggleSortOptions(boolean open, boolean revealFromCurrentPoint) {
        if (open == sortOptionsLayout.isHidden()) {
            return;
        }
        Rect startBounds = new Rect(0, 0, sortButton.getWidth(), sortButton.getHeight());
        sortOptionsLayout.animateVisibility(!open, startBounds, revealFromCurrentPoint);
    }

    public void hideSortOptions() {
        sortOptionsLayout.reset();
    }

    private boolean isCalendarVisible() {
        return calendarLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Marks the response as shareable, so the share button can appear when its other conditions
     * hold.
     */
    public void bindListingResponse(HotelListResponse response) {
        applyListingResponse(response, true);
    }

    /**
     * A null response falls back to 2 allowed rooms, no room limit, default times and a shortlist
     * count of 0. allowedRooms and roomLimitInfo are stored first, so a calendar opened afterwards
     * sees the new limits. updateMissingHotels is always asked to show, subject to its own checks.
     */
    public void applyListingResponse(HotelListResponse response, boolean shared) {
        allowedRooms = response == null ? 2 : response.getAllowedRooms();
        roomLimitInfo = response == null ? null : response.roomLimitInfo;
        updateCheckInOutTimes(response);
        setCaptainVisible(listener.shouldShowCaptain());
        updateShortlistCount(response);
        updateShareButton(shared);
        updateShortlistFooter();
        updateMissingHotels(true);
    }

    /**
     * With a shortlist loaded, a see-all footer replaces the normal search footer; for another
     * user's shortlist the see-all footer is hidden too. Its label names the shortlist only when
     * the shortlist has location data.
     */
    private void updateShortlistFooter() {
        if (searchParams.shortlist != null) {
            searchFooter.setVisibility(View.GONE);
            shortlistFooter.setVisibility(searchParams.isOthersShortlist() ? View.GONE : View.VISIBLE);
            String footerText;
            if (searchParams.shortlist.hasLocationData()) {
                footerText = shortlistFooter.getResources().getString(R.string.see_all_hotels_in, searchParams.shortlist.name);
            } else {
                footerText = shortlistFooter.getResources().getString(R.string.see_all_hotels);
            }
            shortlistFooter.setText(footerText);
        } else {
            searchFooter.setVisibility(View.VISIBLE);
            shortlistFooter.setVisibility(View.GONE);
        }
        showNothingSavedView(false);
    }

    /**
     * All five conditions must hold, and once the user has dismissed the message the stored
     * preference keeps it hidden.
     */
    public void updateMissingHotels(boolean showButton) {
        boolean show = showButton && shortlistAllowed && searchParams.showShortlisted
                && searchParams.shortlist == null && !AppPreferences.hasInteractedWithHotelsMissingSnackbar();
        missingHotelsMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Visible only when the caller marks the results shareable, only saved hotels are shown, they
     * are the user's own and AppConfig enables sharing.
     */
    private void updateShareButton(boolean shared) {
        shareButton.setVisibility(shared && searchParams.showShortlisted && !searchParams.isOthersShortlist()
                && AppConfig.getInstance().isSharingSavedHotelsEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null response counts as 0. While only shortlisted hotels are shown, the icon is activated,
     * the count hidden and the icon's enabled state left as it was. Otherwise a count of 3 enables
     * the icon and shows "3", and 0 disables the icon and hides the count.
     */
    public void updateShortlistCount(HotelListResponse response) {
        boolean showShortlisted = searchParams.showShortlisted;
        int shortlistCount = response == null ? 0 : response.shortListCount;

        shortlistFooterButton.setVisibility(AppConfig.getInstance().isSavedHotelsEnabled()
                ? View.VISIBLE : View.GONE);

        shortlistFooterIcon.setActivated(showShortlisted);
        if (showShortlisted) {
            shortlistCountView.setVisibility(View.GONE);
        } else if (shortlistCount > 0) {
            shortlistFooterIcon.setEnabled(true);
            shortlistCountView.setVisibility(View.VISIBLE);
            shortlistCountView.setText(String.valueOf(shortlistCount));
        } else {
            shortlistFooterIcon.setEnabled(false);
            shortlistCountView.setVisibility(View.GONE);
        }
        showNothingSavedView(false);
    }

    /**
     * Check-in time comes from the first source that applies: the early check-in slot when it
     * exists and the search asks for early check-in, then "now" for a yesterday check-in, then the
     * response slot. Check-out always uses the response slot, which falls back to
     * TimeSlot.getDefault() when the response or its slot is missing.
     */
    private void updateCheckInOutTimes(HotelListResponse response) {
        TimeSlot slot = null;
        TimeSlot early = null;
        ApiDataInfo earlyInfo = null;

        if (response != null) {
            earlyInfo = response.getEarlyCheckInData();
            slot = response.timeSlot;
            early = earlyInfo != null && earlyInfo.metaData != null ? earlyInfo.metaData.slot : null;
        }

        if (slot == null) {
            slot = TimeSlot.getDefault();
        }

        if (early != null && searchParams != null && searchParams.isEarlyCheckIn) {
            checkInTimeView.setText(early.getStartTimeString());
        } else if (searchParams != null && searchParams.isCheckInYesterday()) {
            checkInTimeView.setText(R.string.text_now);
        } else {
            checkInTimeView.setText(slot.getStartTimeString());
        }
        checkOutTimeView.setText(slot.getEndTimeString());
        calendarLayout.setEarlyCheckInInfo(response == null ? null : earlyInfo);
        // The filter badge is requested whenever the early check-in info carries a non-empty tag.
        boolean showEarlyCheckInNewTag = earlyInfo != null && !TextUtils.isEmpty(earlyInfo.tag);
        updateEarlyCheckInBadge(showEarlyCheckInNewTag);
    }

    /**
     * Shown only until dismissNewTag stores its preference; after that the badge stays hidden
     * whatever the tag.
     */
    private void updateEarlyCheckInBadge(boolean showNewTag) {
        if (showNewTag && !AppPreferences.isNewTagForFilterShown()) {
            newTagView.setVisibility(View.VISIBLE);
        } else {
            newTagView.setVisibility(View.GONE);
        }
    }

    /**
     * Acts once: the first call stores the flag and hides the badge, and later calls find the flag
     * set and do nothing.
     */
    public void dismissNewTag() {
        if (!AppPreferences.isNewTagForFilterShown()) {
            AppPreferences.setNewTagForFilterShown(true);
            newTagView.setVisibility(View.GONE);
        }
    }

    private void setCaptainVisible(boolean visible) {
        captainButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onSearchStarted(boolean showProgress) {
        if (showProgress) {
            showProgress();
        }
    }

    /**
     * Ends the progress state and lets the share button appear only when results came back.
     */
    public void onSearchFinished(boolean itemsEmpty) {
        hideProgress();
        updateShareButton(!itemsEmpty);
    }

    /**
     * The subtext is hidden when secondaryText is null or empty, and the primary text also labels
     * the progress banner.
     */
    public void setSearchText(String primaryText, String secondaryText) {
        searchSubtextView.setText(CurrencyFormatter.format(secondaryText));
        searchSubtextView.setVisibility(TextUtils.isEmpty(secondaryText) ? View.GONE : View.VISIBLE);
        searchTextView.setText(CurrencyFormatter.format(primaryText));
        progressLocationView.setText(CurrencyFormatter.format(primaryText));
    }

    /**
     * Slides the toolbar fully into view when either flag is true. Only when both are false does
     * it move up by its current height, out of view, and hide the captain button. The
     * empty-shortlist hint is hidden in both cases.
     */
    public void animateToolbar(boolean visible, boolean animate) {
        boolean doAnimate = visible || animate;
        if (doAnimate) {
            toolbarContainer.animate()
                    .translationY(0)
                    .setInterpolator(decelerateInterpolator);
            captainButton.setHidden(false, true);
        } else {
            int translation = -toolbarContainer.getHeight();
            toolbarContainer.animate()
                    .translationY(translation);
            captainButton.setHidden(true, true);
        }
        showNothingSavedView(false);
    }

    public ViewGroup getToolbarContainer() {
        return toolbarContainer;
    }

    private OyoLinearLayout toolbarLayout;
    private SwitchCompat corporateSwitch;
    /**
     * Paints the toolbar sheet white and gives every toolbar text and icon the same translucent
     * black colour.
     */
    public void applyToolbarColors() {
        int toolbarColor = ResourceUtils.getColor(activity, R.color.white);
        int textPrimaryColor = ResourceUtils.getColor(activity, R.color.black_with_opacity_70);
        toolbarLayout.setSheetColor(toolbarColor);

        searchTextView.setTextColor(textPrimaryColor);
        searchSubtextView.setTextColor(textPrimaryColor);
        toolbarToggle.setTextColor(textPrimaryColor);
        toolbarToggle.setIconColor(textPrimaryColor);
        shareButton.setTextColor(textPrimaryColor);
        shareButton.setIconColor(textPrimaryColor);
        navigationIconView.setIconColor(textPrimaryColor);
    }

    /**
     * Ignores calls that match the current state. Showing slides the panel from its width offset
     * to 0 through panelAnimator, or snaps it to 0 without animation. Hiding slides it right by
     * its width over 300 ms, then sets it GONE and clears the translation so the next show starts
     * clean.
     */
    public void animateRightPanel(boolean show, boolean animate) {
        if (isRightPanelShown != show) {
            isRightPanelShown = show;

            if (panelAnimator == null) {
                // A start value of -1 stands for the panel's current width
                panelAnimator = ValueAnimator.ofObject(new TypeEvaluator<Float>() {
                    @Override
                    public Float evaluate(float fraction, Float startValue, Float endValue) {
                        // The start is resolved on every frame, so a width change during the slide
                        // is picked up.
                        float start = startValue;
                        if (start == -1) {
                            start = (float) hotelListingContent.getWidth();
                        }
                        float end = endValue;
                        float currentValue = AppUtils.lerpRounded(start, end, fraction);
                        return currentValue;
                    }
                }, -1f, 0f);
                panelAnimator.setTarget(hotelListingContent);
                panelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        hotelListingContent.setTranslationX((Float) animation.getAnimatedValue());
                    }
                });
            }

            // Stops a slide already in progress before the direction changes.
            if (panelAnimator.isRunning()) {
                panelAnimator.cancel();
            }
            if (show) {
                // Stops a hide slide still running on the view, which would otherwise finish later
                // and set the panel GONE. Visibility is set after this.
                hotelListingContent.animate().cancel();
                if (animate) {
                    panelAnimator.start();
                } else {
                    hotelListingContent.setTranslationX(0);
                }
                hotelListingContent.setVisibility(View.VISIBLE);
            } else {
                hotelListingContent.animate()
                        .translationX(hotelListingContent.getWidth())
                        .setDuration(300)
                        .setInterpolator(ViewAnimHelper.decelerateInterpolator)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                hotelListingContent.setVisibility(View.GONE);
                                hotelListingContent.setTranslationX(0);
                            }
                        });
            }
        }
    }

    /**
     * Both swaps go through the toggler with its animation flag set.
     */
    public void showListView() {
        listMapSwitcher.revertToFirst(true);
    }

    public void showMapView() {
        listMapSwitcher.advanceToSecond(true);
    }

    /**
     * Resets the toolbar translation so the toolbar is fully visible during loading, hides the
     * date widget and listing, and keeps the toolbar icons' space by making them INVISIBLE before
     * fading in the progress container.
     */
    private void showProgress() {
        if (!progressShown) {
            progressShown = true;
            progressBar.start();
            ViewCompat.setTranslationY(toolbarContainer, 0.0f);

            dateSelectionWidget.setVisibility(View.GONE);
            toolbarIcons.setVisibility(View.INVISIBLE);
            listingContent.setVisibility(View.GONE);
            ViewAnimHelper.fadeIn(progressContainer, null, 0.0f);
        }
    }

    /**
     * Fades the hidden views back in, the listing with a 500 duration argument, then fades the
     * progress container out over 250 ms.
     */
    private void hideProgress() {
        if (progressShown) {
            progressShown = false;
            progressBar.stop();

            ViewAnimHelper.fadeIn(dateSelectionWidget, null, 0.0f);
            ViewAnimHelper.fadeIn(toolbarIcons, null, 0.0f);
            ViewAnimHelper.fadeIn(listingContent, 500);
            ViewAnimHelper.applyLayoutAnimation(progressContainer, 0.1f);

            progressContainer.animate()
                    .setDuration(250)
                    .alpha(0)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        // End and cancel both hide the container and restore alpha and
                        // translation, so the next showProgress fade-in starts from an opaque,
                        // untranslated view even if this fade was interrupted.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            progressContainer.setVisibility(View.GONE);
                            progressContainer.setAlpha(1);
                            progressContainer.setTranslationY(0);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            progressContainer.setVisibility(View.GONE);
                            progressContainer.setAlpha(1);
                            progressContainer.setTranslationY(0);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    /**
     * Showing restarts a 5000 ms auto-hide. Any pending hide is removed first, so repeated shows
     * do not stack timers, and passing false hides the hint at once.
     */
    public void showNothingSavedView(boolean show) {
        nothingSavedView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            handler.removeCallbacks(hideNothingSavedRunnable);
            handler.postDelayed(hideNothingSavedRunnable, 5000);
        }
    }

    /**
     * Builds a rounded card listing each friend's name in a 48 dp row and places it in the overlay
     * container, right-aligned with an 8 dp margin. The top margin depends on the tap height y:
     * above the tap if the list, 16 dp of padding and the default 82 dp offset fit above y; else
     * below the header and tap if that ends 48 dp above the screen bottom; else the default 82 dp.
     */
    public void showFriendsOverlay(int x, int y, int headerHeight, List<Friend> friends, View.OnClickListener seeAllListener) {
        int overlayHeight = AppUtils.dpToPx(26.0F) + AppUtils.dpToPx(56.0F);
        int friendsListHeight = AppUtils.dpToPx(48.0F) * friends.size();
        int padding = AppUtils.dpToPx(8.0F);
        int coordinateX = padding;
        int coordinateY = overlayHeight;

        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        int moveBy = AppUtils.dpToPx(48.0F);
        // For example, 3 friends give a 144 dp list. For y = 300 dp, 144 + 82 + 16 = 242 is under
        // 300, so the top becomes 300 - 144 - 16 = 140 dp, ending the card just above the tap.
        if (friendsListHeight + coordinateY + padding * 2 < y) {
            coordinateY = y - friendsListHeight - padding * 2;
        } else if (friendsListHeight + headerHeight + y < outMetrics.heightPixels - moveBy) {
            coordinateY = headerHeight + y;
        }

        OyoLinearLayout container = new OyoLinearLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        float leftPadding = AppUtils.dpToPx(20.0F);

        // With gravity RIGHT, the horizontal offset is applied as a right margin.
        params.rightMargin = coordinateX;
        params.topMargin = coordinateY;
        params.gravity = Gravity.RIGHT;
        container.setPadding(padding, padding, padding, padding);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setDividerDrawable(ResourceUtils.getDrawable(activity, R.drawable.divider_gray));
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Clickable so the card consumes taps inside it and they do not reach the overlay's
        // dismiss listener.
        container.setClickable(true);
        container.getViewDecoration().setRoundedEnabled(true);

        RippleSheetDrawable background = container.getViewDecoration().getRoundedBackground();
        background.setBackgroundColor(ResourceUtils.getColorStateList(activity, R.color.white));
        background.setHorizontalInset(padding);
        background.setVerticalInset(padding);
        background.setShadowRadius((float) padding);

        int roundedCornerRadius = AppUtils.dpToPx(16.0F);
        background.setCornerRadius((float) roundedCornerRadius);

        // An empty list still shows an empty padded card.
        for (int i = 0; i < friends.size(); i++) {
            Friend friend = friends.get(i);
            OyoTextView friendView = new OyoTextView(activity);
            friendView.setMinimumHeight(AppUtils.dpToPx(48.0F));
            friendView.setGravity(Gravity.CENTER_VERTICAL);
            friendView.setSingleLine();
            friendView.setMinimumWidth(AppUtils.dpToPx(180.0F));
            friendView.setEllipsize(TextUtils.TruncateAt.END);
            friendView.setPadding((int) leftPadding, 0, (int) leftPadding, 0);
            friendView.setText(friend.name);
            friendView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            // Only the last row becomes clickable, and only when a see-all listener is given. It
            // gets its own ripple background with the card's corner radius on two corners.
            if (seeAllListener != null && i == friends.size() - 1) {
                friendView.getViewDecoration().setRoundedEnabled(true);

                RippleSheetDrawable viewBackground = friendView.getViewDecoration().getRoundedBackground();
                viewBackground.setCornerRadii(0, 0, roundedCornerRadius, roundedCornerRadius);
                viewBackground.setRippleColor(ResourceUtils.getColorStateList(activity, R.color.ripple_dark));
                friendView.setClickable(true);
                friendView.setOnClickListener(seeAllListener);
            }

            container.addView(friendView);
        }

        // Replaces any previous overlay. A touch that reaches the overlay container itself,
        // outside the clickable card, dismisses everything and is consumed.
        overlayContainer.removeAllViews();
        overlayContainer.addView(container);
        overlayContainer.setVisibility(View.VISIBLE);
        overlayContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideOverlay();
                return true;
            }
        });
    }

    /**
     * Initialised with the other fields before the constructor body runs, so it already exists
     * when showNothingSavedView first posts it.
     */
    private Runnable hideNothingSavedRunnable = new Runnable() {
        @Override
        public void run() {
            if (nothingSavedView != null) {
                nothingSavedView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Returns true only when the overlay was visible and has now been cleared, including its touch
     * listener.
     */
    public boolean hideOverlay() {
        boolean viewHidden = false;
        if (overlayContainer.getVisibility() == View.VISIBLE) {
            overlayContainer.removeAllViews();
            overlayContainer.setVisibility(View.GONE);
            overlayContainer.setOnTouchListener(null);
            viewHidden = true;
        }
        return viewHidden;
    }

}
