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

        /** The payment progress dialog: the mode's image, the title, stay dates, amount, cancel label and subtitle. */
        public BookingProgressDialogFragment newInstance(String imageUrl, String title, String stayDates, String payableText,
                String cancelLabel, String subtitle) {
            android.os.Bundle args = new android.os.Bundle();
            args.putString("image_url", imageUrl);
            args.putString("title", title);
            args.putString("stay_dates", stayDates);
            args.putString("payable_text", payableText);
            args.putString("cancel_label", cancelLabel);
            args.putString("subtitle", subtitle);
            BookingProgressDialogFragment fragment = new BookingProgressDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
