/*
 * Shows a white, decorated card of nearby shopping, eateries and attraction entries, and reports a
 * tap on any of them to the listener's showMessage with a category key and a label. One shared
 * click listener serves all three entries and branches on the view id. setBooking only stores the
 * booking; nothing shown here reads it.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.BookingActionCallback;

public class BookingPopularNearbyView extends OyoLinearLayout {

    private Booking booking;
    private BookingActionCallback listener;

    public BookingPopularNearbyView(Context context) {
        super(context);
        initView(context);
    }

    public BookingPopularNearbyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookingPopularNearbyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setDecorationParams(true, Color.WHITE, 8);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.plugin_booking_popular_nearby, this, true);
        bindClickListeners();
    }

    /**
     * Field initializers run after super() and before the rest of the constructor body. This
     * listener therefore already exists when initView, called from the constructor, wires it to
     * the views.
     */
    private final OnClickListener nearbyClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // For example, a tap on the eateries entry sends the key "restaurants" with the label
            // "Eateries Clicked". Any other id does nothing.
            switch (v.getId()) {
                case R.id.shopping:
                    listener.showMessage("shopping", "Shopping Clicked");
                    break;
                case R.id.eateries:
                    listener.showMessage("restaurants", "Eateries Clicked");
                    break;
                case R.id.attraction:
                    listener.showMessage("attractions", "Attractions Clicked");
                    break;
            }
        }
    };

    /**
     * All three ids must exist in the inflated layout, because the found views are used without a
     * null check.
     */
    private void bindClickListeners() {
        View shoppingView = findViewById(R.id.shopping);
        View eateriesView = findViewById(R.id.eateries);
        View attractionView = findViewById(R.id.attraction);
        shoppingView.setOnClickListener(nearbyClickListener);
        eateriesView.setOnClickListener(nearbyClickListener);
        attractionView.setOnClickListener(nearbyClickListener);
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }
}
