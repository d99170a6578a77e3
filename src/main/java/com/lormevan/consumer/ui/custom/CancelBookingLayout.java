/*
 * Provides a white, decorated card with a cancel button. A tap puts the button into a loading
 * state and calls the listener's hideLoading. Outside code drives the rest of the flow:
 * performCancelClick runs the same path as a tap, stopLoading ends the loading state, and
 * showCancelled changes the label and disables the button.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.BookingActionCallback;

public class CancelBookingLayout extends OyoLinearLayout {

    public BookingActionCallback listener;
    public IconTextView cancelButton;

    public CancelBookingLayout(Context context) {
        super(context);
        initView(context);
    }

    public CancelBookingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CancelBookingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setDecorationParams(true, Color.WHITE, 8);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.plugin_cancel_booking_layout, this, true);
        cancelButton = (IconTextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCancel();
            }
        });
    }

    /**
     * The loading state is set before the listener is called, so a later stopLoading or
     * showCancelled call is what moves the button out of it.
     */
    private void requestCancel() {
        cancelButton.setLoading(true);
        listener.hideLoading();
    }

    public void performCancelClick() {
        cancelButton.performClick();
    }

    public void stopLoading() {
        cancelButton.setLoading(false);
    }

    /**
     * Once the button is disabled, user taps no longer reach requestCancel.
     */
    public void showCancelled() {
        cancelButton.setText(R.string.cancelled);
        cancelButton.setEnabled(false);
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }
}
