/*
 * Three network calls drive the page. onCreate asks for the hotel's details, the first hotel shown
 * starts the availability call, and a coupon code starts coupons/validate. Availability and coupon
 * answers both end in showPrice, which decides sold-out, rebuilds the booking CTA and posts it as
 * event 7 before setting the price text. The hotel field is shared by every callback and must be
 * set before any answer lands. A sign-in comes back as event 5, which replaces the presenter and
 * fetches availability again.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Coupon;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.manager.BookingBtnPresenter;
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta;
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel;
import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel;
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody;
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo;
import com.lormevan.consumer.ui.custom.BookingButton;
import com.lormevan.consumer.ui.custom.HotelRestrictionsCard;
import com.lormevan.consumer.ui.view.CustomCouponLayout;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.BookingBtnView;
import unnamed.EcommerceDimensions;
import unnamed.ErrorHandler;
import unnamed.EventObserver;
import unnamed.HotelEventsManager;
import unnamed.HotelWidgetInfoProvider;
import unnamed.ListLoadCallback;
import unnamed.MediaNavigator;
import unnamed.RichAmenityCardsAdapter;
import unnamed.RoomPriceCalculator;
import unnamed.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The hotel page opened from the search results, a booking or a link: the hotel's name, address
 * and directions, fetched by "hotel_id" or by the id of the "hotel" extra, which shows until the
 * details come (with a coupon extra applied once they do). The address opens the hotel on a
 * map, the photos open the gallery and the amenity cards open the amenities pager. The price is for
 * the "search_params" dates and rooms (hotels/availability); a coupon typed in is validated by the
 * server (coupons/validate) and taken off the price; "see hotels without restrictions" returns the
 * chosen collections to the search (result "selected_restrictions"). The booking button books the
 * hotel for those dates and rooms through BookingBtnPresenter (a signed-out user signs in first).
 */
public class HotelPageActivity extends BaseActivity implements ListLoadCallback, BookingBtnView,
        HotelWidgetInfoProvider {

    private TextView nameText;
    private TextView addressText;
    private TextView detailsText;
    private TextView priceText;
    private CustomCouponLayout couponLayout;
    /**
     * Null until the first showHotel. Later detail answers replace it, but they keep its pricing
     * and free rooms.
     */
    private Hotel hotel;
    /**
     * Never null after onCreate, because a missing extra becomes a default SearchParams.
     */
    private SearchParams searchParams;
    private final HotelEventsManager eventsManager = new HotelEventsManager();
    private MediaNavigator navigator;
    private BookingBtnPresenter bookingPresenter;
    private BookingButton bookingButton;
    /**
     * Rebuilt on each showPrice, so it is null until the first availability answer.
     */
    private BookingBtnCta bookingCta;
    /** A sign-in refresh (event 5) asks for a new presenter: the old one stops listening after a sign-in. */
    private final EventObserver<HotelRefreshModel> refreshObserver = new EventObserver<HotelRefreshModel>() {
        @Override
        public void onEvent(HotelRefreshModel refresh) {
            // The event may come off the main thread, so the work moves onto it. A finishing page,
            // or one with no hotel yet, ignores the event.
            runOnUiThread(() -> {
                if (isFinishing() || hotel == null) return;
                // Only a sign-in refresh replaces the presenter, but any refresh refetches prices.
                // That rebuilds the CTA, whose category now reads the new sign-in state.
                if (refresh.isShouldloginRefresh) createBookingPresenter();
                fetchAvailability(hotel.id);
            });
        }
    };

    @Override
    public String getScreenName() {
        return "Hotel Details Page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_page);
        nameText = (TextView) findViewById(R.id.hotel_page_name);
        addressText = (TextView) findViewById(R.id.hotel_page_address);
        detailsText = (TextView) findViewById(R.id.hotel_page_details);
        priceText = (TextView) findViewById(R.id.hotel_page_price);
        couponLayout = (CustomCouponLayout) findViewById(R.id.hotel_page_coupon);
        // Passing this routes the layout's coupon actions to the listener methods overridden
        // below.
        couponLayout.setHotelClickListeners(this);
        bookingButton = (BookingButton) findViewById(R.id.hotel_page_book);
        // Starts disabled, so no booking can begin before any price or CTA exists.
        bookingButton.setButtonEnabled(false);
        navigator = new MediaNavigator(this);
        navigator.setBookingButton(bookingButton);
        // Paired with the unregister in onDestroy.
        eventsManager.register(5, refreshObserver);
        createBookingPresenter();
        bookingButton.setBookingClickListener(v -> {
            // bookingCta is null until the first showPrice, so an early tap does nothing. 1001
            // matches the code given to the presenter.
            if (bookingCta != null) bookingPresenter.onCtaClicked(1001, bookingCta.getCtaData(),
                    bookingCta.getCategory(), bookingCta.getClickType());
        });
        searchParams = getIntent().getParcelableExtra("search_params");
        // Every later use reads searchParams without a null check, which this default allows.
        if (searchParams == null) searchParams = new SearchParams();
        Hotel hotel = getIntent().getParcelableExtra("hotel");
        // A hotel passed in is shown at once, and this first showHotel also starts the
        // availability call.
        if (hotel != null) showHotel(hotel);
        // With neither a hotel extra nor hotel_id, the id is 0 and the detail request is still
        // sent.
        int hotelId = hotel != null ? hotel.id : getIntent().getIntExtra("hotel_id", 0);
        ApiRequester.getRequest(Hotel.class, ApiUrls.getHotelDetailUrl(hotelId, null, null, null, null, null),
                new AbstractRequestCallback<Hotel>() {
                    @Override
                    public void onResponse(Hotel response) {
                        // Answers that arrive after the page has started finishing are dropped.
                        if (isFinishing()) return;
                        // If a hotel extra was given, this is the second showHotel, and the fresh
                        // details keep the price already asked for.
                        showHotel(response);
                        String couponCode = getIntent().getStringExtra("coupon_code");
                        // Checked after showHotel has told the layout whether the hotel forbids
                        // coupons, so a coupon-code extra is skipped for such hotels.
                        if (couponCode != null && !couponCode.isEmpty() && !couponLayout.isNotApplicable()) {
                            couponLayout.getEditText().setText(couponCode);
                            couponLayout.startLoading();
                            // Sends the code to coupons/validate, the same path as a code typed
                            // and applied.
                            showMessage(couponCode);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        ErrorHandler.handleError(error, true);
                    }
                }, getRequestTag());
    }

    /**
     * Runs once or twice: for the hotel extra, and again for the detail answer.
     */
    private void showHotel(Hotel hotel) {
        // The details keep the price asked for the list's hotel (its answer, if still to come, goes to them).
        if (this.hotel == null) {
            // this.hotel is assigned only after this call returns. The answer comes back
            // asynchronously and writes into this.hotel, so it relies on that assignment having
            // happened.
            fetchAvailability(hotel.id);
        } else {
            hotel.pricing = this.hotel.pricing;
            hotel.available_rooms = this.hotel.available_rooms;
        }
        this.hotel = hotel;
        couponLayout.setHotel(hotel);
        // A hotel with the no_coupons restriction turns coupon entry off.
        couponLayout.setCouponApplicable(!hotel.isRestrictionAvailable("no_coupons"));
        HotelRestrictionsCard restrictions = (HotelRestrictionsCard) findViewById(R.id.hotel_page_restrictions);
        List<String> tags = getIntent().getStringArrayListExtra("search_tag_list");
        // A missing tag list becomes an empty one, so the card gets no null.
        restrictions.setTagFilters(tags != null ? tags : new ArrayList<>(), null);
        restrictions.bind(hotel, this);
        setToolbarTitle(hotel.name);
        nameText.setText(hotel.name);
        addressText.setText(hotel.getHotelAddress());
        detailsText.setText(hotel.directions);
        addressText.setOnClickListener(v -> startActivity(new Intent(this, HotelLocationActivity.class)
                .putExtra("location_name", hotel.name)
                .putExtra("location_lat", hotel.latitude)
                .putExtra("location_long", hotel.longitude)));
        View photos = findViewById(R.id.hotel_page_photos);
        // Hidden when the hotel has no images, so an empty gallery cannot be opened.
        photos.setVisibility(AppUtils.isCollectionEmpty(hotel.images) ? View.GONE : View.VISIBLE);
        photos.setOnClickListener(v -> startActivityForResult(new Intent(this, ImageGalleryActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(hotel.images)), 0));
        ViewPager amenityCards = (ViewPager) findViewById(R.id.hotel_page_amenity_cards);
        amenityCards.setVisibility(AppUtils.isCollectionEmpty(hotel.richAmenities) ? View.GONE : View.VISIBLE);
        amenityCards.setAdapter(new RichAmenityCardsAdapter(hotel, this, false));
    }

    /** The hotel's prices and free rooms for the searched dates and rooms. */
    private void fetchAvailability(int hotelId) {
        // Prices depend on the dates and the room configuration, so this call uses the current
        // searchParams.
        ApiRequester.getRequest(Hotel.class, ApiUrls.getHotelAvailabilityUrl(hotelId, searchParams.getCheckInDateString(),
                        searchParams.getCheckOutDateString(), searchParams.getRoomsConfig().getInApiFormat(), null, null),
                new AbstractRequestCallback<Hotel>() {
                    @Override
                    public void onResponse(Hotel response) {
                        if (isFinishing()) return;
                        // Only pricing and free rooms are copied, into whichever hotel is current
                        // when the answer lands; the rest of the answer is dropped.
                        hotel.pricing = response.pricing;
                        hotel.available_rooms = response.available_rooms;
                        showPrice();
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        ErrorHandler.handleError(error, true);
                    }
                }, getRequestTag());
    }

    private void createBookingPresenter() {
        // The old presenter is stopped first, so two presenters do not react to the same events.
        if (bookingPresenter != null) bookingPresenter.stop();
        // 1001 matches the code that the booking click listener passes to onCtaClicked.
        bookingPresenter = new BookingBtnPresenter(eventsManager, navigator, 1001,
                getIntent().getStringExtra("booking_source"), -1);
        bookingPresenter.setBookingBtnView(this);
        eventsManager.post(9, UserSession.getInstance().getUser());
    }

    /**
     * The button's action for the hotel as it now stands: sold out, sign in first, or book the
     * searched dates and rooms (the request the CTA sends to bookings).
     */
    private void updateBookingButton(boolean soldOut) {
        // The rooms config is split on commas, and the first three entries become the single,
        // double and extra counts. For "2,1,0" the booking gets single 2, double 1 and extra 0.
        // Fewer entries leave the later keys out, and entries past the third are ignored.
        String[] rooms = searchParams.getRoomsConfig().getInApiFormat().split(",");
        JsonObject booking = new JsonObject();
        booking.addProperty("hotel_id", hotel.id);
        booking.addProperty("checkin", searchParams.getCheckInDateString());
        booking.addProperty("checkout", searchParams.getCheckOutDateString());
        for (int i = 0; i < 3 && i < rooms.length; i++) {
            // Integer.parseInt throws NumberFormatException on a non-numeric entry.
            booking.addProperty(i == 0 ? "single" : i == 1 ? "double" : "extra", Integer.parseInt(rooms[i].trim()));
        }
        booking.addProperty("no_of_guest", searchParams.getRoomsConfig().getGuestCount());
        Coupon coupon = couponLayout.getAppliedCoupon();
        // The applied coupon, if any, goes along with the booking request.
        if (coupon != null) booking.addProperty("coupon_code", coupon.code);
        JsonObject body = new JsonObject();
        body.add("booking", booking);
        // Sold out wins over sign-in: a signed-out user on a sold-out hotel gets soldout, not
        // login.
        String category = soldOut ? "soldout" : UserSession.isLoggedIn() ? "booking" : "login";
        // The CTA carries a POST to the create-booking URL whose body is the booking object built
        // above.
        bookingCta = new BookingBtnCta(category, "book_button",
                new CTAData(null, new CTARequest(ApiUrls.getCreateBookingUrl(), "POST", new CTARequestBody(body)), null));
        HotelRequestBody request = new HotelRequestBody();
        request.checkin = searchParams.getCheckInDateString();
        request.checkout = searchParams.getCheckOutDateString();
        request.roomsConfig = searchParams.getRoomsConfig().getInApiFormat();
        request.hotelUpdateInfo = new HotelUpdateInfo(body);
        // Posted as event 7 with the same body and dates, so listeners on eventsManager see what
        // the button will book.
        eventsManager.post(7, new BookingAssociatedData(request.hotelUpdateInfo, hotel, this, false, bookingCta,
                request.checkin, request));
        bookingButton.applyMode(soldOut ? 4 : 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login result is forwarded, as event 8; other request codes are ignored here.
        if (requestCode == MediaNavigator.LOGIN_REQUEST_CODE) {
            eventsManager.post(8, new HotelActivityResultModel(10002, requestCode, resultCode, data));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps a late refresh from reaching a destroyed page.
        eventsManager.unregister(5, refreshObserver);
        // createBookingPresenter always sets the presenter during onCreate, so no null check is
        // needed.
        bookingPresenter.stop();
        super.onDestroy();
    }

    /** Signing in is needed before booking. */
    @Override
    public void onLoginRequired() {
        // A successful sign-in posts a HotelRefreshModel as event 5, which refreshObserver
        // receives. Start and failure do nothing.
        navigator.openLogin(new com.lormevan.consumer.hotel_v2.manager.LoginResultListener() {
            public void onLoginStarted() { }
            public void onLoginSuccess(com.lormevan.consumer.api.model.User user) {
                eventsManager.post(5, new HotelRefreshModel(true, false));
            }
            public void onLoginFailed(String error) { }
        });
    }

    @Override
    public HotelFromListingAnalyticsInfo getHotelFromListingAnalyticsInfo() {
        HotelFromListingAnalyticsInfo info = new HotelFromListingAnalyticsInfo();
        info.bookingSource = getIntent().getStringExtra("booking_source");
        info.searchText = getIntent().getStringExtra("search_impression");
        return info;
    }

    @Override
    public BottomSheetAnalyticsInfo getBottomSheetAnalyticsInfo() {
        // This page supplies no bottom-sheet analytics.
        return null;
    }

    @Override
    public List<HotelWidgetAnalyticsInfo> getWidgetAnalyticsInfo(List<String> widgetTypes) {
        // An empty list rather than null, so callers can iterate it.
        return new ArrayList<>();
    }

    @Override
    public HashMap<String, List<EventsData>> getActionWiseEventsData() {
        return null;
    }

    /** Nights times the rooms' price for their guests, less the applied coupon's discount. */
    static int stayPrice(Hotel hotel, SearchParams params, int discount) {
        // For a room total of 1500, 2 nights and a 500 discount, the price is 1500 × 2 − 500 =
        // 2500. Zero nights count as one. A discount bigger than the price gives 0, not a
        // negative.
        return Math.max(0, RoomPriceCalculator.totalPrice(hotel, params.getRoomsConfig()) * Math.max(1, params.getNumberOfNights()) - discount);
    }

    private void showPrice() {
        // There is nothing to price until both the hotel and its pricing have arrived.
        if (hotel == null || hotel.pricing == null) return;
        // Sold out only when free-room counts are known and the smallest is below the rooms asked
        // for; an empty or missing list counts as available. For free rooms [3, 1] and 2 rooms
        // searched, min 1 < 2, so the hotel is sold out.
        boolean soldOut = !AppUtils.isCollectionEmpty(hotel.available_rooms)
                && AppUtils.getMinValue(hotel.available_rooms) < searchParams.getRoomCount();
        // The CTA is rebuilt before the text, so the button matches the coupon and availability
        // just priced.
        updateBookingButton(soldOut);
        // The format gets the currency symbol (empty when missing), the stay price, the nights (at
        // least 1) and the room count.
        priceText.setText(soldOut ? getString(R.string.hotel_page_sold_out) : getString(R.string.hotel_page_price,
                hotel.currencySymbol == null ? "" : hotel.currencySymbol,
                stayPrice(hotel, searchParams, couponLayout.getTotalDiscount()),
                Math.max(1, searchParams.getNumberOfNights()), searchParams.getRoomCount()));
    }

    /** Single, double and triple room counts of the searched rooms, as coupons/validate takes them. */
    private int[] roomCounts() {
        // Same parsing as updateBookingButton. "1,2" gives [1, 2, 0], because missing slots stay
        // 0.
        String[] parts = searchParams.getRoomsConfig().getInApiFormat().split(",");
        int[] counts = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) counts[i] = Integer.parseInt(parts[i].trim());
        return counts;
    }

    /** The coupon layout's apply button: the typed code, checked by the server. */
    @Override
    public void showMessage(String couponCode) {
        ApiRequester.getRequest(Coupon.class, ApiUrls.getCouponValidateUrl(roomCounts(), couponCode),
                new AbstractRequestCallback<Coupon>() {
                    @Override
                    public void onResponse(Coupon coupon) {
                        if (isFinishing()) return;
                        couponLayout.stopLoading();
                        // Applied before showPrice, because both the discount and the booking CTA
                        // read the applied coupon.
                        couponLayout.applyCoupon(coupon);
                        showPrice();
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // While the page finishes, nothing is touched; otherwise loading stops and
                        // the error is shown.
                        if (isFinishing()) return;
                        couponLayout.stopLoading();
                        ErrorHandler.handleError(error, true, true);
                    }
                }, getRequestTag());
    }

    /** The coupon check box: unchecked drops the applied coupon. */
    @Override
    public void setRefreshing(boolean checked) {
        if (checked) {
            // Checking only selects a coupon in the layout; the price changes later, when a
            // validation answer applies it.
            couponLayout.selectCoupon();
        } else {
            // The applied coupon is dropped before repricing, which removes both its discount and
            // its code from the booking CTA.
            couponLayout.removeAppliedCoupon();
            couponLayout.removeCoupon();
            showPrice();
        }
    }

    /** The restrictions card's search: back to the results with the chosen collections. */
    @Override
    public void showItems(ArrayList<String> restrictions, boolean coupleRemoved) {
        // The search parameters and the on_hotel_click flag go back as received, so the results
        // can rerun the same search with the chosen restrictions.
        Intent data = new Intent()
                .putStringArrayListExtra("selected_restrictions", restrictions)
                .putExtra("search_params", searchParams)
                .putExtra("on_hotel_click", getIntent().getBooleanExtra("on_hotel_click", false));
        // The location is added only once a hotel has loaded.
        if (hotel != null) {
            data.putExtra("location_lat", hotel.latitude).putExtra("location_long", hotel.longitude);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The list-callback hooks from here on are left empty; this page shows no list progress, empty
     * state or retry.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setEmptyVisible(boolean emptyVisible) {
    }

    @Override
    public EcommerceDimensions getFilterState() {
        return null;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onPriceDetailsShown() {
    }
}
