/*
 * Shows a card with a booking's refund and cancellation charges, each as an amount plus bullet
 * points of explanation. bindBooking asks PriceDetailsDialog for a refund section and a
 * cancellation section. It uses the first item of each for the amount and that item's subtitles as
 * bullets. A missing or empty section shows a zero amount in the booking currency instead. The
 * card hides itself when neither section has items.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.PriceDetailsDialog;
import unnamed.AmountFormatter;
import unnamed.ViewUtils;

public class ChargesAndRefundLayout extends OyoLinearLayout {

    private Booking booking;
    private TextView refundStatusText;

    public ChargesAndRefundLayout(Context context) {
        super(context);
        initView(context);
    }

    public ChargesAndRefundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChargesAndRefundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setDecorationParams(true, Color.WHITE, 8);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.plugin_booking_charges_container, this, true);
        refundStatusText = (TextView) findViewById(R.id.refund_status);
    }

    /**
     * Clears the bullet container first, so calling again with a new booking replaces the bullets
     * rather than adding to them. Visibility is reset to VISIBLE before the two sections decide
     * whether to hide the card.
     */
    public void bindBooking(Booking booking) {
        this.booking = booking;
        ViewGroup container = (ViewGroup) findViewById(R.id.charges_points_container);
        container.removeAllViews();
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView refundAmountView = (TextView) findViewById(R.id.refund_amount);
        TextView cancellationChargesView = (TextView) findViewById(R.id.cancellation_charges);
        boolean refundAvailable = false;
        // Only the first item of the refund section is used. When a refund is available, the
        // booking's refundInfo is read for the status text here and for the notice at the end, so
        // it must be non-null in that case.
        PriceDetailsDialog.PriceSection refundSection = PriceDetailsDialog.buildRefundSection(this.booking, getContext(), false);
        if (refundSection != null && !ViewUtils.isCollectionEmpty(refundSection.items)) {
            refundAvailable = true;
            refundStatusText.setText(this.booking.refundInfo.getStatus(getContext()));
            refundStatusText.setBackgroundColor(refundSection.color);
            refundStatusText.setVisibility(View.VISIBLE);
            refundAmountView.setText(refundSection.items.get(0).amount);
            for (String s : refundSection.items.get(0).subtitles) {
                container.addView(createBulletPoint(inflater, container, s));
            }
        } else {
            refundStatusText.setVisibility(View.GONE);
            refundAmountView.setText(AmountFormatter.format(this.booking.currencySymbol, 0));
        }
        PriceDetailsDialog.PriceSection cancellationSection = PriceDetailsDialog.buildCancellationSection(this.booking, getContext());
        if (cancellationSection != null && !ViewUtils.isCollectionEmpty(cancellationSection.items)) {
            cancellationChargesView.setText(cancellationSection.items.get(0).amount);
            for (String s : cancellationSection.items.get(0).subtitles) {
                container.addView(createBulletPoint(inflater, container, s));
            }
        } else {
            // Hides the card only when both sections are empty. A refund alone keeps the card
            // visible with a zero cancellation charge.
            if (refundAvailable == false)
                setVisibility(GONE);
            cancellationChargesView.setText(AmountFormatter.format(this.booking.currencySymbol, 0));
        }
        // The refund notice is added last, after both the refund bullets and the cancellation
        // bullets.
        if (refundAvailable)
            container.addView(createBulletPoint(inflater, container, booking.refundInfo.notice));
    }

    /**
     * Inflates with attachToRoot false, so the layout params come from the container but the
     * caller decides where to add the view.
     */
    private View createBulletPoint(LayoutInflater inflater, ViewGroup container, String point) {
        TextView pointView = (TextView) inflater.inflate(R.layout.plugin_bullet_point, container, false);
        pointView.setText(point);
        return pointView;
    }
}
