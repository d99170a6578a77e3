package com.lormevan.consumer.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.ErrorHandler;

/**
 * The hotel page opened from the search results, a booking or a link: the hotel's name, address
 * and directions, from the "hotel" extra or fetched by "hotel_id".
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
    }
}
