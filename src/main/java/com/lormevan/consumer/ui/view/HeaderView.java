/*
 * A header row that shows a title and a booking id, each taken from children looked up by id after
 * inflation, and hides either one when its text is null or empty.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

public class HeaderView extends LinearLayout {
    public TextView titleView;
    public TextView bookingIdView;
    public boolean compact;

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The child lookups must run here, after the children are inflated; setTitleAndBookingId
     * called earlier would find null views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.booking_title);
        bookingIdView = (TextView) findViewById(R.id.booking_id);
    }

    /**
     * Passes an empty booking id, which hides the booking id view.
     */
    public void setTitleAndSubTitle(String title) {
        setTitleAndBookingId(title, "");
    }

    public void setTitleAndBookingId(String title, String bookingId) {
        setTextOrHide(titleView, title);
        setTextOrHide(bookingIdView, bookingId);
    }

    /**
     * Null or "" hides the view; any other text is set and the visibility is not touched.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (text == null || text.equals("")) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(text);
        }
    }
}
