/*
 * Inflates a booking summary layout into itself as a vertical LinearLayout and fills it from a
 * Booking. bindBooking sets the guest and room counts, the night count and the check-in to
 * check-out range, then binds the guest name and passes the booking to the embedded payment view.
 * Callers are expected to call setListener before the edit-guest button can be clicked, because
 * onClick uses the listener without a null check. The same callback is also handed to the payment
 * view.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.ui.custom.BookingPaymentView;

import java.util.List;

import unnamed.BookingActionCallback;
import unnamed.BookingUtils;
import unnamed.BookingUtils2;
import unnamed.DateUtils;
import unnamed.ViewUtils;

public class BookingSubDetailView extends LinearLayout implements View.OnClickListener {
    
    private BookingActionCallback listener;
    private Booking booking;
    private TextView guestNameView;
    private IconTextView editGuestButton;
    private BookingPaymentView paymentView;
    
    public BookingSubDetailView(Context context) {
        super(context);
        initView(context);
    }
    
    public BookingSubDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public BookingSubDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    public BookingSubDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    
    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
        // paymentView already exists here because every constructor runs initView.
        paymentView.setListener(this.listener);
    }
    
    public void initView(Context context) {
        setOrientation(VERTICAL);
        
        // attachToRoot is true, so the layout's children become direct children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.plugin_booking_sub_detail, this, true);
        
        bindViews();
        paymentView = (BookingPaymentView) findViewById(R.id.payment_view);
        
    }
    
    private void bindViews() {
        guestNameView = (TextView) findViewById(R.id.tv_primary_guest_name);
        editGuestButton = (IconTextView) findViewById(R.id.edit_guest_button);
        editGuestButton.setOnClickListener(this);
        
    }
    
    public void setPaymentEnabled(boolean enable) {
        // The flag is passed straight through as the payment view's loading state.
        paymentView.setLoading(enable);
    }
    
    public void bindBooking(Booking booking) {
        this.booking = booking;
        
        // The counts are set only when the room list is non-empty; otherwise those text views keep
        // whatever text they had before.
        List<BookingRoom> rooms = this.booking.bookingRoomList;
        if (!ViewUtils.isCollectionEmpty(rooms)) {
            // getQuantityString picks the plural form from the count and formats it with the count
            // as a string.
            int guestCount = this.booking.getGuestCount();
            ((TextView) findViewById(R.id.tv_guest_count)).setText(getResources()
                    .getQuantityString(R.plurals.guest_count_cap, guestCount, String.valueOf(guestCount)));
            ((TextView) findViewById(R.id.tv_rooms_count)).setText(getResources()
                    .getQuantityString(R.plurals.room_count_cap, rooms.size(), String.valueOf(rooms.size())));
        }
        
        // Both dates are parsed with the yyyy-MM-dd pattern, and the resulting count selects the
        // plural form and fills the format.
        int nightsCount = DateUtils.daysBetween(this.booking.checkin, this.booking.checkout, "yyyy-MM-dd");
        ((TextView) findViewById(R.id.tv_nights_count)).setText(
                getResources().getQuantityString(R.plurals.night_count_small, nightsCount, nightsCount));
        
        ((TextView) findViewById(R.id.tv_checkin_checkout_date_desc)).
                setText(DateUtils.changeDatePattern(this.booking.checkin, "yyyy-MM-dd", "EEE, dd MMM")
                        + " - " + DateUtils.changeDatePattern(this.booking.checkout, "yyyy-MM-dd", "EEE, dd MMM"));
        
        
        bindGuestName();
        bindPayment(booking);
        
    }
    
    public void bindGuestName() {
        // A null or empty name clears the text; otherwise CRLF and LF line breaks are removed, so
        // "A\r\nB" shows as "AB".
        guestNameView.setText(TextUtils.isEmpty(booking.getGuestName()) ? null : booking.getGuestName().replaceAll("\\r?\\n", ""));
        
        // Once hidden, the button is never made visible again here, even if a later booking bound
        // to this view has not started.
        if (BookingUtils2.isStayStartedOrOver(booking))
            editGuestButton.setVisibility(View.GONE);
    }
    
    public void bindPayment(Booking booking) {
        paymentView.bindBooking(booking);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_guest_button:
                // The edit-guest click calls onCancelled on the listener; a missing listener
                // throws NullPointerException.
                listener.onCancelled();
                break;
            
        }
    }
}
