package com.lormevan.consumer.hotel_v2.widgets.view;

import androidx.fragment.app.DialogFragment;

import com.lormevan.consumer.hotel_v2.model.HotelRequestBody;
import com.lormevan.consumer.hotel_v2.model.UserConfigReviewData;

/** The booking review dialog; its companion turns the hotel request into the review's dates and rooms. */
public class BookingProgressDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public UserConfigReviewData createUserConfigReviewData(HotelRequestBody body) {
            return new UserConfigReviewData(body.checkin, body.checkout, body.roomsConfig);
        }
    }
}
