/*
 * Holds the state behind a hotel search result list and the shared empty and error panel that
 * concrete list screens build on. That state covers the hotels, the last response, filters, search
 * params and location. Callers feed data through setResults or setResponseData and through
 * setHotels, and each of these can end in the abstract refreshList. Subclasses map adapter
 * positions with getHotelIndex and redraw the panel in refreshEmptyState. getItemListener supplies
 * one cached adapter callback that forwards clicks to the HomeCardListener and tracks each card's
 * first view in viewedCards, which resizeViewedCards sizes. bindNoResultViews must run before
 * showNoResultState or showError can draw anything, and both record the last shown state so
 * retryLastState can redraw it.
 */
package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Filters;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListMessageCTA;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.PopularLocationRange;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseHotelListView extends BaseFragment {

    /**
     * Can become null through setHotels(null); subclasses should read it through getHotels, which
     * substitutes an empty list.
     */
    protected List<Hotel> hotels = new ArrayList<Hotel>();

    protected RoomsConfig roomsConfig;
    protected HomeCardListener listener;

    /**
     * True only when the last response had more than one popular location range and the list was
     * neither from the directory nor a shortlisted view.
     */
    protected boolean popularRangesShown;

    protected View orActionContainer;
    protected TextView noResultIcon, noResultText, noResultAction, noResultActionSecondary;

    /**
     * One flag per hotel index, set the first time that card is bound, so each card's view is
     * tracked at most once until the array is replaced.
     */
    private boolean[] viewedCards;
    protected int slasherPercentage;

    protected List<PopularLocationRange> popularLocationRanges;
    protected HotelListResponse response;
    protected SearchParams searchParams;
    protected boolean filtersApplied;
    protected boolean atLocation;
    protected Boolean corporateLimit;
    /**
     * Distinguishes the zero-result state from the error state for retryLastState;
     * showNoResultState sets it and showError clears it.
     */
    protected boolean showingEmptyState;
    protected Filters filters;
    protected View noResultLayout;
    /**
     * Kept so retryLastState can redraw the error; showNoResultState resets it to null.
     */
    protected String errorMessage;

    protected GoogleLocation location;
    /**
     * Set together with location; both become 0.0 when the location is cleared.
     */
    protected Double lat, lng;

    protected abstract void refreshList();

    protected abstract void refreshEmptyState();

    /**
     * Converts an adapter position into the hotel's index, which is used both for click callbacks
     * and as the viewedCards slot.
     */
    protected abstract int getHotelIndex(int index);

    /**
     * Resizes the cards-viewed array to the expected-value
     *
     * @param newSize The expected-size
     */
    protected void resizeViewedCards(int newSize) {
        // A size of zero drops an existing array, so onHotelBound stops tracking until a later
        // resize.
        if (newSize == 0 && viewedCards != null) {
            viewedCards = null;
        } else if (viewedCards != null && viewedCards.length <= newSize) {
            // Growing keeps earlier flags: length 10 resized to 15 keeps the first 10 values and
            // pads five false entries. An equal size returns an unchanged copy.
            viewedCards = Arrays.copyOf(viewedCards, newSize);
        } else {
            // Reached when there is no array yet, or when the new size is smaller. For example,
            // length 10 resized to 5 gives a fresh all-false array, so those cards are tracked
            // again. With no array and a size of zero, this yields an empty array, not null.
            viewedCards = new boolean[newSize];
        }
    }

    /**
     * Set the hotel list response with filters as well and refreshes the list
     *
     * @param response      The hotel list response object
     * @param filters       The filters object
     * @param fromDirectory If the results came from directory
     * @param searchParams  The applied search-params
     */
    public void setResults(HotelListResponse response, Filters filters, boolean fromDirectory, SearchParams searchParams) {
        // Always refreshes the list; use setResponseData directly to update state without a
        // redraw.
        setResponseData(response, filters, fromDirectory, true, searchParams);
    }

    /**
     * Sets the response-data w/ or w/o refreshing the corresponding list-items
     *
     * @param response       Hotel-list response to be entertained
     * @param filters        The filters object
     * @param fromDirectory  If the results are from directory
     * @param refreshResults If the list-items need to be refreshed
     * @param params         The applied search-params
     */
    public void setResponseData(HotelListResponse response, Filters filters, boolean fromDirectory, boolean refreshResults, SearchParams params) {
        // Compares by reference. Passing the same response object again is ignored completely,
        // even if the filters, params or flags differ, so the list is not refreshed.
        if (response == this.response) return;
        this.filters = filters;
        this.searchParams = params;
        this.response = response;
        // Without search params the room configuration comes from RoomsConfig.get(); with params,
        // it comes from them, even if that value is null.
        roomsConfig = this.searchParams == null ? RoomsConfig.get() : this.searchParams.getRoomsConfig();
        // The slasher percentage is truncated to an int, so 12.9 becomes 12; a null response gives
        // 0.
        slasherPercentage = this.response != null ? (int) this.response.slasherPercentage : 0;
        popularLocationRanges = this.response != null ? this.response.getPopularLocationRangeList() : null;
        // With two ranges, no directory flag and no shortlisted view, this is true; a single range
        // or a directory result makes it false.
        popularRangesShown = !fromDirectory && (this.searchParams == null || !this.searchParams.showShortlisted) && !AppUtils.isCollectionEmpty(popularLocationRanges)
                && popularLocationRanges.size() > 1;
        if (refreshResults) {
            refreshList();
        }
    }


    /**
     * Set the hotel list for repopulation
     * @param hotels original set of hotels
     */
    public void setHotels(List<Hotel> hotels) {
        // A null list keeps hotels null rather than empty; getHotels hides this from readers.
        if (hotels == null) {
            this.hotels = null;
        } else {
            if (this.hotels == null) {
                this.hotels = new ArrayList<Hotel>();
            }
            // Copies into the field's own list instead of keeping the caller's reference, so later
            // changes to the argument do not reach the view.
            this.hotels.clear();
            this.hotels.addAll(hotels);
        }
        // The refresh runs for both null and non-null input, so clearing the hotels also redraws
        // the list.
        refreshList();
    }

    /**
     * To set location
     *
     * @param location original location
     */
    public void setLocation(GoogleLocation location) {
        this.location = location;
        if (this.location != null) {
            lat = this.location.getLat();
            lng = this.location.getLng();
        } else {
            // A cleared location leaves zero coordinates rather than null values.
            lat = 0.0;
            lng = 0.0;
        }
    }

    /**
     * @return the hotels, or an empty list if none are set
     */
    protected List<Hotel> getHotels() {
        // The fallback list is a new object on each call, so adding to it does not change the
        // stored hotels.
        return hotels != null ? hotels : new ArrayList<Hotel>();
    }

    public void setListener(HomeCardListener listener) {
        this.listener = listener;
    }

    public boolean isPopularRangesShown() {
        return popularRangesShown;
    }

    private HotelListAdapter.HotelListItemsListener itemListener;

    /**
     * Created once and cached. The callbacks read listener, searchParams and viewedCards when they
     * fire, so a later setListener or new response is seen without rebuilding this listener.
     */
    protected HotelListAdapter.HotelListItemsListener getItemListener() {
        if (itemListener == null) {
            itemListener = new HotelListAdapter.HotelListItemsListener() {

                @Override
                public void onMessageCtaClicked(HotelListMessageCTA cta) {
                    if (listener != null) {
                        listener.onMessageCtaClicked(cta);
                    }
                }

                @Override
                public void onHotelPositionClicked(Hotel hotel, int index) {
                    if (listener != null) {
                        // The click index is remapped only when a listener exists, because that is
                        // the only place the index is used.
                        index = getHotelIndex(index);
                        listener.onHotelClicked(hotel, index);
                    }
                }

                @Override
                public void onHotelBound(Hotel hotel, HotelItemView hotelView, int position) {
                    // The tracking slot is the remapped hotel index, not the raw adapter position;
                    // an index past the array's end is skipped silently.
                    int hotelPosition = getHotelIndex(position);
                    if (viewedCards != null && viewedCards.length > hotelPosition) {
                        if (!viewedCards[hotelPosition]) {
                            // The flag is set before the room check, so a card skipped for lack of
                            // rooms is also never tracked on later binds.
                            viewedCards[hotelPosition] = true;
                            // For example, a search for 3 rooms where the lowest value in
                            // available_rooms is 2 counts as an issue, so no impression or event
                            // is sent.
                            boolean roomsConfigIssue = searchParams != null
                                    && searchParams.getRoomsConfig() != null
                                    && searchParams.getRoomCount() > AppUtils.getMinValue(hotel.available_rooms);

                            // Track only if the hotel has enough rooms for the search
                            if (!roomsConfigIssue) {
                                // Session fields carry hotel data here: the id as sessionId, the
                                // name as userAgent, the category as deviceId and the index as
                                // startCount.
                                SessionInfo info = new SessionInfo();
                                info.sessionId = String.valueOf(hotel.id);
                                info.userAgent = hotel.name;
                                info.deviceId = hotel.category;
                                info.startCount = hotelPosition;

                                // Check-in and check-out values are added only when search params
                                // exist; the other keys are always filled.
                                EcommerceDimensions dimensions = new EcommerceDimensions();
                                dimensions.put(1, hotel.city);
                                dimensions.put(17, hotel.isPrepaidHotel());
                                if (searchParams != null) {
                                    dimensions.with(6, searchParams.getCheckInDateString());
                                    dimensions.with(7, searchParams.getCheckOutDateString());
                                }
                                dimensions.put(61, hotel.isSoldOut());
                                dimensions.put(73, hotel.priceSlasherPercentageList);
                                dimensions.put(78, hotelView.isEarlyCheckInVisible());
                                dimensions.put(113, hotel.showAsShortlisted());
                                dimensions.with(103, hotel.getSocialRatingType());
                                dimensions.with(112, hotel.getAvailableRatingTypes());
                                dimensions.with(107, hotel.getRatingsExtraData());
                                GoogleAnalyticsTracker.trackImpression(getTrackingName(), info, dimensions, AppPreferences.getRecentSearch());

                                // The same dimensions object is reused, so the view event carries
                                // every impression dimension plus position, id, name and category.
                                dimensions.put(84, hotelPosition);
                                dimensions.put(3, hotel.id);
                                dimensions.put(4, hotel.name);
                                dimensions.with(11, hotel.category);
                                // Without a listener, the event is filed under the fixed "Search
                                // Page" category.
                                GaTrackingHelper.trackEvent(listener != null ? listener.getEventCategory() : "Search Page",
                                        "Hotel Card Viewed", null, dimensions);
                            }
                        }
                    }

                }

                @Override
                public void onHotelClicked(Hotel hotel) {
                    if (listener != null) {
                        // Card clicks without a position are routed to the listener's save-icon
                        // handler.
                        listener.onSaveIconClicked(hotel);
                    }
                }

                @Override
                public void onHotelImageClicked(View view, Hotel hotel) {
                    if (listener != null) {
                        // Image clicks are routed to the listener's friends handler along with the
                        // clicked view.
                        listener.onFriendsClicked(view, hotel);
                    }
                }
            };
        }
        return itemListener;
    }

    protected void bindNoResultViews() {
        // findViewOrThrow is used for each view, so a layout missing any of these ids fails here
        // rather than later in showNoResultState or showError.
        noResultLayout = findViewOrThrow(R.id.no_result_layout);
        noResultIcon = (TextView) findViewOrThrow(R.id.no_result_icon);
        noResultText = (TextView) findViewOrThrow(R.id.no_result_tv);
        noResultAction = (TextView) findViewOrThrow(R.id.no_result_action);
        noResultActionSecondary = (TextView) findViewOrThrow(R.id.no_result_action_secondary);
        orActionContainer = findViewOrThrow(R.id.or_action_container);
    }

    /**
     * Populates and shows the no-result layout as required
     * Use 'showNoResultState' method if couple-mode check has to be performed
     *
     * @param atLocation      If the no-result is shown for current-location
     * @param filtersApplied  If search has filters applied
     * @param corporateAccess Whether corporate limit criteria is fulfilled
     */
    public void showNoResult(boolean atLocation, boolean filtersApplied, Boolean corporateAccess) {
        showNoResultState(atLocation, filtersApplied, corporateAccess, false);
    }

    /**
     * Populates and shows the no-result layout as required
     *
     * @param atLocation           If the no-result is shown for current-location
     * @param filtersApplied       If search has filters applied
     * @param corporateAccess      Whether corporate limit criteria is fulfilled
     * @param checkCoupleAvailable Whether couple-mode state check needs to be performed to show CTA
     */
    public void showNoResultState(boolean atLocation, boolean filtersApplied, Boolean corporateAccess, boolean checkCoupleAvailable) {
        // Returns before recording any state, so an unbound panel also leaves retryLastState with
        // nothing to replay.
        if (noResultLayout == null) {
            return;
        }

        // The state is stored before the detached check, so retryLastState can redraw it once the
        // activity is back.
        showingEmptyState = true;
        this.atLocation = atLocation;
        this.filtersApplied = filtersApplied;
        this.corporateLimit = corporateAccess;
        errorMessage = null;

        if (isActivityDetached()) {
            return;
        }

        // The couple-mode message and secondary action appear only when the caller asks for the
        // check and the stored preference is on.
        boolean showCoupleCta = checkCoupleAvailable && AppPreferences.isCoupleModeStatus();
        noResultIcon.setText(atLocation ? R.string.icon_oyo_marker : R.string.icon_filter);
        // The couple message wins, then the location message, then the generic one. For example,
        // not at location with couple mode off gives no_result_found.
        noResultText.setText(showCoupleCta ? R.string.msg_empty_for_couple : atLocation ? R.string.not_currently_present_at_location : R.string.no_result_found);
        // With atLocation false and filtersApplied true, the action reads edit_filters and, in the
        // non-corporate branch, opens the filters; any other combination edits the search.
        noResultAction.setText(!atLocation && filtersApplied ? R.string.edit_filters : R.string.edit_search);
        orActionContainer.setVisibility(View.GONE);
        noResultActionSecondary.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        noResultIcon.setVisibility(View.VISIBLE);

        // A non-null corporate flag overrides the icon, text and action set above, whatever the
        // location or couple values.
        if (corporateAccess != null) {
            noResultIcon.setText(R.string.icon_empty_corporate);
            noResultAction.setVisibility(View.VISIBLE);
            noResultText.setText(corporateAccess ? R.string.no_oyo_in_corporate_limit : R.string.no_oyo_outside_corporate_limit);
            noResultAction.setText(corporateAccess ? R.string.within_limits_corporate_action_text : R.string.outside_limits_corporate_action_text);
            // The click passes -3 when corporateAccess is true and -2 otherwise to
            // selectLimitView.
            final int corporateAction = corporateAccess ? -3 : -2;
            noResultAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        listener.selectLimitView(corporateAction);
                    }
                }
            });
            // Only in the corporate branch are applied filters offered as a second action next to
            // the corporate one.
            if (filtersApplied) {
                noResultActionSecondary.setText(R.string.edit_filters);
                noResultActionSecondary.setVisibility(View.VISIBLE);
                orActionContainer.setVisibility(View.VISIBLE);
                noResultActionSecondary.setClickable(true);
                noResultActionSecondary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            listener.openFilters();
                        }
                    }
                });
            }
        } else {
            // The click handler uses the atLocation and filtersApplied values passed to this call,
            // so it matches the label chosen above.
            noResultAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        if (!atLocation && filtersApplied) {
                            listener.openFilters();
                        } else {
                            listener.openSearchPage();
                        }
                    }
                }
            });

            // The secondary action and its separator stay hidden unless showCoupleCta holds,
            // because both were set to GONE earlier.
            if (showCoupleCta) {
                noResultActionSecondary.setText(R.string.msg_shake_to_see_all);
                noResultActionSecondary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.setCoupleMode(false, null);
                        }
                    }
                });
                orActionContainer.setVisibility(View.VISIBLE);
                noResultActionSecondary.setVisibility(View.VISIBLE);
            }
        }
        // Called last so the subclass sees the panel after all texts and visibilities are set.
        refreshEmptyState();
    }

    /**
     * Show error after an error in hotel-call
     *
     * @param message Error-message to show
     */
    public void showError(String message) {
        // Recorded before the detached check so retryLastState can show it later; clearing
        // showingEmptyState makes the error the state it replays.
        errorMessage = message;
        showingEmptyState = false;

        if (isActivityDetached()) {
            return;
        }

        // orActionContainer is bound together with noResultActionSecondary in bindNoResultViews,
        // so one null check covers both.
        if (noResultActionSecondary != null) {
            noResultActionSecondary.setVisibility(View.GONE);
            orActionContainer.setVisibility(View.GONE);
        }

        // Skipped if bindNoResultViews has not run; the message is still kept for retryLastState.
        if (noResultText != null) {
            noResultLayout.setVisibility(View.VISIBLE);
            noResultIcon.setVisibility(View.GONE);
            noResultText.setText(message);
            noResultAction.setText(R.string.retry);
            refreshEmptyState();
            // The primary action is reused as a retry button, replacing any filter or search click
            // handler from the empty state.
            noResultAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null && listener != null) {
                        listener.onRetryClicked();
                    }
                }
            });
        }
    }

    /**
     * Shows the zero-result / error-at-loading state as per last-shown value
     */
    protected void retryLastState() {
        // The empty state is replayed through showNoResult, which skips the couple-mode check, so
        // a couple CTA shown earlier is not restored.
        if (showingEmptyState) {
            showNoResult(atLocation, filtersApplied, corporateLimit);
        } else if (!TextUtils.isEmpty(errorMessage)) {
            showError(errorMessage);
        }
    }

    public void clearList() {
        // Because setResponseData ignores an identical response, this does not reset filters or
        // params when the stored response is already null.
        setResults(null, null, false, null);
        setHotels(null);
    }

    // Clears the results and hotels; the event is not consumed
    @Override
    public boolean isBackPressHandled() {
        // Returning false lets the back press continue after the results and hotels are cleared.
        setResults(null, null, false, null);
        setHotels(null);
        return false;
    }
}
