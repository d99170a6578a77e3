/*
 * Shows the hotel name and address for one booking and, for checked-in bookings, the room numbers
 * and a Wi-Fi button. setBooking stores the booking and binds the hotel details, then the status.
 * updateWifiState reuses that stored booking to refresh the Wi-Fi button and can be called again
 * later. Taps on the Wi-Fi button and the hotel row go to the BookingActionCallback set by
 * setListener, which must be set before any tap.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.ui.view.IconTextView;

import unnamed.BookingActionCallback;
import unnamed.BookingUtils;
import unnamed.BookingUtils2;
import unnamed.WifiConnector;

public class WifiAndHotelDetailsLayout extends LinearLayout implements View.OnClickListener {

    private BookingActionCallback actionListener;
    private IconTextView wifiDetailsView;
    private Booking booking;

    public WifiAndHotelDetailsLayout(Context context) {
        super(context);
        init(context);
    }

    public WifiAndHotelDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WifiAndHotelDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WifiAndHotelDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setListener(BookingActionCallback listener) {
        actionListener = listener;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Inflated and attached to this layout, so child views are found with findViewById on
        // this.
        LayoutInflater.from(context).inflate(R.layout.plugin_booking_hotel_detail, this, true);
        wifiDetailsView = (IconTextView) findViewById(R.id.wifi_details);
        wifiDetailsView.setOnClickListener(this);
        findViewById(R.id.book_hotel).setOnClickListener(this);
    }

    /**
     * Needs a non-null booking, because both bind methods read its fields without a check.
     */
    public void setBooking(Booking booking) {
        this.booking = booking;
        bindHotelDetails();
        bindBookingStatus();
    }

    public void hideBookingAction() {
        findViewById(R.id.icon_chevron).setVisibility(GONE);
        // Clicks on the hotel row stop here: the listener set in init stays, but the view no
        // longer accepts clicks.
        findViewById(R.id.book_hotel).setClickable(false);
    }

    private void bindHotelDetails() {
        // Without a hotel nothing is bound, and the name and address views keep their previous
        // text.
        Hotel hotel = booking.hotel;
        if(hotel != null) {
            TextView hotelName = (TextView) findViewById(R.id.hotel_name);
            TextView address = ((TextView) findViewById(R.id.tv_booking_hotel_address));
            // canShowOriginalHotelName selects alternateName with the plain address field;
            // otherwise name is used with the composed getHotelAddress() text.
            if(booking.canShowOriginalHotelName()) {
                hotelName.setText(hotel.alternateName);
                address.setText(hotel.address);
            } else {
                hotelName.setText(hotel.name);
                address.setText(hotel.getHotelAddress());
            }

        }

    }

    public void bindBookingStatus() {
        // Only the exact status string Checked In reveals room and Wi-Fi details; any other status
        // leaves them as they are.
        if ("Checked In".equals(booking.status)) {
            String roomAllocated = BookingUtils2.getRoomNumbers(booking);
            // The room row stays hidden when no room number is allocated.
            if (!TextUtils.isEmpty(roomAllocated)) {
                findViewById(R.id.wifi_and_room_layout).setVisibility(VISIBLE);
                ((TextView) findViewById(R.id.tv_booking_hotel_room)).setText(roomAllocated);
            }
            if (!booking.shouldHandleWifiDetails()) {
                wifiDetailsView.setVisibility(GONE);
            }
            updateWifiState();
        }
    }

    public void updateWifiState() {
        // Skipped when there is no booking or no Wi-Fi details, leaving the button as it was.
        if (booking != null && booking.wifiDetails != null) {
            boolean connectedToWifi = WifiConnector.isConnectedTo(booking.wifiDetails);
            // Both the activated state and the uppercased label reflect whether the device is on
            // the booking's network.
            wifiDetailsView.setActivated(connectedToWifi);
            wifiDetailsView.setText(connectedToWifi ? getResources().getString(R.string.connected).toUpperCase()
                    : getResources().getString(R.string.wifi_details).toUpperCase());
        }
    }

    @Override
    public void onClick(View v) {
        // Routes by view id: the Wi-Fi button calls onPaymentFailed and the hotel row calls
        // showLoading on the callback.
        switch (v.getId()) {
            case R.id.wifi_details :
                actionListener.onPaymentFailed();
                break;
            case R.id.book_hotel:
                actionListener.showLoading();
                break;
        }
    }
}
