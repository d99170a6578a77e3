package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppUtils;
import unnamed.ErrorHandler;
import unnamed.RichAmenityCardsAdapter;

import java.util.ArrayList;

/**
 * The hotel page opened from the search results, a booking or a link: the hotel's name, address
 * and directions, from the "hotel" extra or fetched by "hotel_id". The address opens the hotel on a
 * map, the photos open the gallery, and the amenity cards open the amenities pager.
 */
public class HotelPageActivity extends BaseActivity {

    private TextView nameText;
    private TextView addressText;
    private TextView detailsText;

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
}
