/*
 * Wraps the cancel booking layout in a white, decorated, vertical card and routes taps on its
 * cancel button to the listener's onPaymentSuccess. Every constructor builds the view, but the
 * listener is only read when a click happens, so setListener must run before the button can be
 * tapped.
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

public class BookingInvoiceLayout extends OyoLinearLayout {

    public BookingActionCallback listener;
    public IconTextView cancelButton;

    public BookingInvoiceLayout(Context context) {
        super(context);
        initView(context);
    }

    public BookingInvoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookingInvoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setDecorationParams(true, Color.WHITE, 8);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.plugin_cancel_booking_layout, this, true);
        cancelButton = (IconTextView) findViewById(R.id.cancel);
        // The handler reads the listener field when the tap happens, not when the handler is
        // created, so a later setListener call still takes effect.
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPaymentSuccess();
            }
        });
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }

}
