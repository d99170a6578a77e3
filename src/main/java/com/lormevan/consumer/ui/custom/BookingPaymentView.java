/*
 * Shows the amount due on a booking, with a pay-at-hotel button and a pay-now area, and forwards
 * taps on them to a BookingActionCallback. initView sets the padding, background and a 60 dp
 * minimum height, inflates the layout and caches the payment views. bindBooking then fills the
 * text and visibility from a Booking. setLoading swaps the pay-now button for a progress bar and
 * back.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.BookingActionCallback;
import unnamed.BookingUtils2;
import unnamed.AmountFormatter;
import unnamed.ViewUtils;
import unnamed.ResourceUtils;

public class BookingPaymentView extends LinearLayout implements View.OnClickListener {

    private View payNowLayout;
    private View payNowButtonLayout;
    private ProgressBar payNowProgressBar;
    private IconTextView payAtHotelButton;
    private OyoTextView payableAmountText;
    public BookingActionCallback listener;

    private Booking booking;

    public BookingPaymentView(Context context) {
        super(context);
        initView(context);
    }

    public BookingPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookingPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BookingPaymentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The padding comes from one dimension, truncated to an int, and is applied on all four sides.
     * Clipping is turned off for both the bounds and the padding, so children can draw past the
     * padded area.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        setMinimumHeight(ViewUtils.dpToPx(60.0F));
        setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.black_with_opacity_4));
        int padding = (int) getResources().getDimension(R.dimen.booking_details_lr_margin);
        setPadding(padding, padding, padding, padding);
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.plugin_booking_payment_layout, this, true);
        findPayViews();
    }

    private void findPayViews() {
        payNowLayout = findViewById(R.id.pay_now_layout);
        payNowButtonLayout = findViewById(R.id.pay_now_button_layout);
        payNowProgressBar = (ProgressBar) findViewById(R.id.pay_now_progress_bar);
        payNowButtonLayout.setOnClickListener(this);
        payAtHotelButton = (IconTextView) findViewById(R.id.tv_pay_at_hotel);
        payableAmountText = (OyoTextView) findViewById(R.id.tv_pay_at_hotel_amount);

        payAtHotelButton.setOnClickListener(this);
    }

    /**
     * A stay-over booking labels the amount as the booking amount and shows finalAmount. Any other
     * booking shows payableAmount under the payable label.
     */
    public void bindBooking(Booking booking) {
        this.booking = booking;
        boolean isStayOverBooking = BookingUtils2.isStayOver(this.booking);
        if (BookingUtils2.isStayOver(this.booking)) {
            payAtHotelButton.setText(getContext().getResources().getString(R.string.booking_amount));
            payableAmountText.setText(AmountFormatter.format(this.booking.currencySymbol, this.booking.finalAmount));
        } else {
            payAtHotelButton.setText(getContext().getResources().getString(R.string.amount_payable));
            payableAmountText.setText(AmountFormatter.format(this.booking.currencySymbol, this.booking.payableAmount));
        }
        // The second argument is true only for a stay-over booking whose status is not exactly
        // "Checked In". When BookingUtils2 reports that no payment is needed, the whole pay-now
        // area is hidden.
        if (BookingUtils2.isPaymentNotRequired(this.booking, !"Checked In".equals(this.booking.status) && isStayOverBooking)) {
            payNowLayout.setVisibility(GONE);
        } else {
            payNowLayout.setVisibility(VISIBLE);
            // The discount text may be absent from the layout, so a missing view is skipped. When
            // it is shown, percentageDiscount() is placed into the get_extra_discount format
            // string.
            TextView getDiscountView = (TextView) findViewById(R.id.tv_get_discount);
            if (getDiscountView != null) {
                if (this.booking.shouldGetExtraDiscount()) {
                    getDiscountView.setVisibility(View.VISIBLE);
                    getDiscountView.setText(String.format(getResources().getString(R.string.get_extra_discount), this.booking.percentageDiscount()));
                } else {
                    getDiscountView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Either the progress bar or the pay-now button is visible, never both at once.
     */
    public void setLoading(boolean show) {
        if (show) {
            payNowProgressBar.setVisibility(VISIBLE);
            payNowButtonLayout.setVisibility(GONE);
        } else {
            payNowProgressBar.setVisibility(GONE);
            payNowButtonLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Pay at hotel goes to listener.showEmptyState() and pay now goes to listener.showRetry().
        // The listener must already be set.
        switch (v.getId()) {
            case R.id.tv_pay_at_hotel:
                listener.showEmptyState();
                break;
            case R.id.pay_now_button_layout:
                listener.showRetry();
                break;
        }
    }

    public void setListener(BookingActionCallback listener) {
        this.listener = listener;
    }
}
