package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Coupon;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.ui.custom.HotelRestrictionsCard;
import com.lormevan.consumer.ui.view.CustomCouponLayout;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.EcommerceDimensions;
import unnamed.ErrorHandler;
import unnamed.ListLoadCallback;
import unnamed.RichAmenityCardsAdapter;
import unnamed.RoomPriceCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * The hotel page opened from the search results, a booking or a link: the hotel's name, address
 * and directions, from the "hotel" extra or fetched by "hotel_id". The address opens the hotel on a
 * map, the photos open the gallery and the amenity cards open the amenities pager. The price is for
 * the "search_params" dates and rooms (hotels/availability); a coupon typed in is validated by the
 * server (coupons/validate) and taken off the price; "see hotels without restrictions" returns the
 * chosen collections to the search (result "selected_restrictions").
 */
public class HotelPageActivity extends BaseActivity implements ListLoadCallback {

    private TextView nameText;
    private TextView addressText;
    private TextView detailsText;
    private TextView priceText;
    private CustomCouponLayout couponLayout;
    private Hotel hotel;
    private SearchParams searchParams;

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
        couponLayout.setHotelClickListeners(this);
        searchParams = getIntent().getParcelableExtra("search_params");
        if (searchParams == null) searchParams = new SearchParams();
        Hotel hotel = getIntent().getParcelableExtra("hotel");
        if (hotel != null) {
            showHotel(hotel);
        } else {
            int hotelId = getIntent().getIntExtra("hotel_id", 0);
            ApiRequester.getRequest(Hotel.class, ApiUrls.getHotelDetailUrl(hotelId, null, null, null, null, null),
                    new AbstractRequestCallback<Hotel>() {
                        @Override
                        public void onResponse(Hotel response) {
                            if (!isFinishing()) showHotel(response);
                        }

                        @Override
                        public void onErrorResponse(ApiError error) {
                            ErrorHandler.handleError(error, true);
                        }
                    }, getRequestTag());
        }
    }

    private void showHotel(Hotel hotel) {
        this.hotel = hotel;
        fetchAvailability(hotel.id);
        couponLayout.setHotel(hotel);
        couponLayout.setCouponApplicable(!hotel.isRestrictionAvailable("no_coupons"));
        String couponCode = getIntent().getStringExtra("coupon_code");
        if (couponCode != null && !couponCode.isEmpty() && !couponLayout.isNotApplicable()) {
            couponLayout.getEditText().setText(couponCode);
            couponLayout.startLoading();
            showMessage(couponCode);
        }
        HotelRestrictionsCard restrictions = (HotelRestrictionsCard) findViewById(R.id.hotel_page_restrictions);
        List<String> tags = getIntent().getStringArrayListExtra("search_tag_list");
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
        photos.setVisibility(AppUtils.isCollectionEmpty(hotel.images) ? View.GONE : View.VISIBLE);
        photos.setOnClickListener(v -> startActivityForResult(new Intent(this, ImageGalleryActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(hotel.images)), 0));
        ViewPager amenityCards = (ViewPager) findViewById(R.id.hotel_page_amenity_cards);
        amenityCards.setVisibility(AppUtils.isCollectionEmpty(hotel.richAmenities) ? View.GONE : View.VISIBLE);
        amenityCards.setAdapter(new RichAmenityCardsAdapter(hotel, this, false));
    }

    /** The hotel's prices and free rooms for the searched dates and rooms. */
    private void fetchAvailability(int hotelId) {
        ApiRequester.getRequest(Hotel.class, ApiUrls.getHotelAvailabilityUrl(hotelId, searchParams.getCheckInDateString(),
                        searchParams.getCheckOutDateString(), searchParams.getRoomsConfig().getInApiFormat(), null, null),
                new AbstractRequestCallback<Hotel>() {
                    @Override
                    public void onResponse(Hotel response) {
                        if (isFinishing()) return;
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

    /** Nights times the rooms' price for their guests, less the applied coupon's discount. */
    static int stayPrice(Hotel hotel, SearchParams params, int discount) {
        return Math.max(0, RoomPriceCalculator.totalPrice(hotel, params.getRoomsConfig()) * Math.max(1, params.getNumberOfNights()) - discount);
    }

    private void showPrice() {
        if (hotel == null || hotel.pricing == null) return;
        boolean soldOut = !AppUtils.isCollectionEmpty(hotel.available_rooms)
                && AppUtils.getMinValue(hotel.available_rooms) < searchParams.getRoomCount();
        priceText.setText(soldOut ? getString(R.string.hotel_page_sold_out) : getString(R.string.hotel_page_price,
                hotel.currencySymbol == null ? "" : hotel.currencySymbol,
                stayPrice(hotel, searchParams, couponLayout.getTotalDiscount()),
                Math.max(1, searchParams.getNumberOfNights()), searchParams.getRoomCount()));
    }

    /** Single, double and triple room counts of the searched rooms, as coupons/validate takes them. */
    private int[] roomCounts() {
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
                        couponLayout.applyCoupon(coupon);
                        showPrice();
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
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
            couponLayout.selectCoupon();
        } else {
            couponLayout.removeAppliedCoupon();
            couponLayout.removeCoupon();
            showPrice();
        }
    }

    /** The restrictions card's search: back to the results with the chosen collections. */
    @Override
    public void showItems(ArrayList<String> restrictions, boolean coupleRemoved) {
        Intent data = new Intent()
                .putStringArrayListExtra("selected_restrictions", restrictions)
                .putExtra("search_params", searchParams)
                .putExtra("on_hotel_click", getIntent().getBooleanExtra("on_hotel_click", false));
        if (hotel != null) {
            data.putExtra("location_lat", hotel.latitude).putExtra("location_long", hotel.longitude);
        }
        setResult(RESULT_OK, data);
        finish();
    }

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
