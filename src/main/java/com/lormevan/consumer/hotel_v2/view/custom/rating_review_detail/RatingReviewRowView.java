package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.util.AttributeSet;

/** One row of the rating review detail; its base injects it through the view's Hilt component. */
public class RatingReviewRowView extends Hilt_RatingReviewRowView {

    public RatingReviewRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
