/*
 * Shows a horizontal action strip for a booking with three tappable views: a call or contact
 * button, a location tips view and olaIconView. The strip is inflated and wired in init and stays
 * invisible until showContent is called. bindBooking and setLocationText set the call button's
 * label and icon. Each tap is routed to one method of the BookingActionCallback.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import unnamed.BookingActionCallback;
import unnamed.BookingUtils2;
import unnamed.DateUtils;
import unnamed.ResourceUtils;

public class BookingCallAndDirectionView extends LinearLayout implements View.OnClickListener {
    private IconTextView callButton;
    private View locationTipsView;
    private OyoTextView olaIconView;
    private BookingActionCallback listener;

    public BookingCallAndDirectionView(Context context) {
        super(context);
        init(context);
    }

    public BookingCallAndDirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookingCallAndDirectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BookingCallAndDirectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setMinimumHeight(AppUtils.dpToPx(70.0F));
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.black_with_opacity_4));
        // Starts invisible but still takes its layout space; showContent reveals it.
        setVisibility(INVISIBLE);
        LayoutInflater.from(context).inflate(R.layout.plugin_booking_action_buttons, this, true);
        callButton = ((IconTextView) findViewById(R.id.callHotel));
        locationTipsView = findViewById(R.id.location_tips);
        olaIconView = ((OyoTextView) findViewById(R.id.ola_icon_view));
        callButton.setOnClickListener(this);
        locationTipsView.setOnClickListener(this);
        olaIconView.setOnClickListener(this);
    }

    /**
     * The phone label is hidden unless the status is exactly "Checked In" or
     * DateUtils.isWithin24Hours reports true for the check-in. In that case a plain contact label
     * is shown; otherwise the call hotel text is shown in upper case.
     */
    public void bindBooking(Booking mBooking) {
        String message;
        boolean ishidePhoneNumber = (!"Checked In".equals(mBooking.status) && !DateUtils.isWithin24Hours(mBooking.checkin));
        if (ishidePhoneNumber) {
            message = getResources().getString(R.string.contact);
        } else {
            message = getResources().getString(R.string.call_hotel).toUpperCase();
        }
        callButton.setText(message);
    }

    /**
     * Ends the call button's loading state and places the booking's contact icon in the second
     * icon slot, with the other slots empty.
     */
    public void setLocationText(Booking mBooking) {
        callButton.setLoading(false);
        callButton.setIcons(null,
                BookingUtils2.getContactIcon(mBooking),
                null,
                null);
    }

    public void showCallLoading() {
        callButton.setLoading(true);
    }

    public void setOlaButtonLoading(boolean loading) {
        olaIconView.setLoading(loading);
    }

    /**
     * When the flag is true, olaIconView is removed from the layout before the strip is shown.
     */
    public void showContent(boolean isOlaEnabled) {
        if(isOlaEnabled) {
            olaIconView.setVisibility(GONE);
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Uses the listener without a null check, so setListener must be called before any of the
     * three views can be tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callHotel:
                listener.refresh();
                break;

            case R.id.location_tips:
                listener.showError();
                break;

            case R.id.ola_icon_view:
                listener.dismiss2();
                break;
        }
    }
}
