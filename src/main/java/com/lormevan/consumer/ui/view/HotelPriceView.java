/*
 * Renders a hotel's price in two modes: a collapsed summary filled by bindSummary and an expanded
 * breakdown filled by bindPriceDetails, switched through two ExpandView containers. Every
 * constructor inflates the layout and looks up its child views once. A tap on the price-summary
 * text swaps to the expanded breakdown and notifies the ListLoadCallback. Amounts are formatted
 * with the currency stored by setCurrencyAndListener, so that call is expected before either bind
 * method.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.PriceInfo;

import unnamed.AppUtils;
import unnamed.CurrencyFormatter;
import unnamed.ListLoadCallback;

public class HotelPriceView extends OyoLinearLayout implements View.OnClickListener {

    private OyoTextView dealSummaryView, couponSummaryView, oyoMoneySummaryView, totalSavingsSummaryView;
    private TextView tariffAmountView, tariffDescView, dealDetailsView, dealDetailsAmountView,sunriseAmountView;
    private ExpandView expandedContainer, collapsedExpandView, sunriseDetailsContainer;
    private OyoTextView priceSummaryDetailsView;
    private View exclusiveDealDetailsContainer;
    /**
     * Currency handed to CurrencyFormatter for every amount; it stays null until
     * setCurrencyAndListener runs.
     */
    private String currency;
    /**
     * Guards bindSummary, which does nothing while this is true; only setCollapsed changes it.
     */
    private boolean collapsed;
    private ListLoadCallback listener;

    public HotelPriceView(Context context) {
        super(context);
        initViews();
    }

    public HotelPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HotelPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public HotelPriceView(Context context, float weight, int orientation) {
        super(context, weight, orientation);
        initViews();
    }

    /**
     * Inflates hotel_price_view with this view as the attached parent, so the layout's views
     * become children here and findViewById can find them; only the price-summary details text
     * gets a click listener.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.hotel_price_view, this, true);
        dealSummaryView = (OyoTextView) findViewById(R.id.deal_summary_info);
        couponSummaryView = (OyoTextView) findViewById(R.id.coupon_summary_info);
        oyoMoneySummaryView = (OyoTextView) findViewById(R.id.oyo_money_summary_info);
        totalSavingsSummaryView = (OyoTextView) findViewById(R.id.total_savings_summary_info);

        expandedContainer = (ExpandView) findViewById(R.id.hotel_price_expanded_view_container);
        collapsedExpandView = (ExpandView) findViewById(R.id.hotel_page_price_collapsed_expand_view);

        priceSummaryDetailsView = (OyoTextView) findViewById(R.id.price_summary_details_tv);
        priceSummaryDetailsView.setOnClickListener(this);

        tariffAmountView = (TextView) findViewById(R.id.tv_hotel_price_tariff_amount);
        tariffDescView = (TextView) findViewById(R.id.tv_hotel_price_tariff_desc_tv);

        exclusiveDealDetailsContainer = findViewById(R.id.exclusive_deal_details_container);
        dealDetailsView = (TextView) findViewById(R.id.tv_hotel_price_deal_details);
        dealDetailsAmountView = (TextView) findViewById(R.id.tv_hotel_price_deal_details_amount);
        sunriseDetailsContainer = (ExpandView) findViewById(R.id.price_sunrise_details_container);
        sunriseAmountView = (TextView)findViewById(R.id.tv_hotel_price_sunrise_amount_tv);
    }

    /**
     * Fills the summary lines for numRooms rooms: deal percentage, coupon state, oyo money used
     * and total savings. Each line is hidden when it has nothing to show, except the coupon line,
     * which is always visible; taxAmount and oyoMoneyToApply are added or subtracted as given.
     */
    public void bindSummary(PriceInfo priceInfo, int numRooms, int taxAmount, int oyoMoneyToApply,
                            boolean couponNotAllowed, boolean couponApplied, String couponCode,
                            int couponDiscountAmount) {
        if (!collapsed) {

            //offer available ?
            int slasher = priceInfo.getSlasherPrice()*numRooms;
            // Both prices are per-room figures scaled by the room count, e.g. 1500 and 1000 for 2
            // rooms become 3000 and 2000.
            int normal = priceInfo.getNormalPrice()*numRooms;
            int dealOff = 0;
            // A percentage is computed only when the struck-through price exceeds the normal one;
            // otherwise dealOff stays 0 and the deal line is hidden.
            if (slasher > normal) {
                dealOff = AppUtils.percentDiscount(slasher, normal);
            }
            if (dealOff > 0) {
                dealSummaryView.setVisibility(View.VISIBLE);
                dealSummaryView.setText(getContext().getString(R.string.exclusive_deal_summary_txt, dealOff));
            } else {
                dealSummaryView.setVisibility(View.GONE);
            }

            couponSummaryView.setVisibility(View.VISIBLE);
            //is coupon applied ?
            if (couponNotAllowed) {
                couponSummaryView.setText(R.string.price_summary_coupon_not_allowed);
                // Zeroing the discount keeps an unused coupon from lowering the total used for the
                // savings figure below.
                couponDiscountAmount = 0;
            } else if (!couponApplied) {
                couponSummaryView.setText(R.string.price_summary_coupon_not_applied);
                couponDiscountAmount = 0;
            } else {
                // The coupon percentage compares the room-scaled normal price with that price
                // minus the discount.
                int offPercent = AppUtils.percentDiscount(normal,
                        normal - couponDiscountAmount);
                String message;
                // An empty code becomes null, and either way it is left out of the message; a real
                // code is inserted with a leading space.
                if (TextUtils.isEmpty(couponCode)) {
                    couponCode = null;
                }
                // When offPercent is 0 or less, the message without a percentage is used.
                if (offPercent > 0) {
                    message = getContext().getString(R.string.price_summary_coupon_applied,
                            TextUtils.isEmpty(couponCode) ? "" : " " + couponCode, offPercent);
                } else {
                    message = getContext().getString(R.string.price_summary_coupon_applied_no_off,
                            TextUtils.isEmpty(couponCode) ? "" : " " + couponCode);
                }
                couponSummaryView.setText(message);
            }

            //is oyo money used ?
            if (oyoMoneyToApply > 0) {
                oyoMoneySummaryView.setVisibility(View.VISIBLE);
                oyoMoneySummaryView.setText(getContext().getString(R.string.price_summary_oyo_money_used,
                        CurrencyFormatter.format(currency, oyoMoneyToApply)));
            } else {
                oyoMoneySummaryView.setVisibility(View.GONE);
            }


            //total savings
            int totalSlasher = slasher + taxAmount;
            // Savings compare the struck-through price plus tax with what is paid. For example
            // slasher 3000, normal 2000, tax 200, coupon 300 and oyo money 100 give 3200 − 1800 =
            // 1400 saved; the line is hidden when the difference is 0 or negative.
            int totalAmount = normal + taxAmount - couponDiscountAmount - oyoMoneyToApply;
            if (totalSlasher - totalAmount > 0) {
                totalSavingsSummaryView.setVisibility(View.VISIBLE);
                totalSavingsSummaryView.setText(getContext().getString(R.string.total_savings_summary,
                        CurrencyFormatter.format(currency, totalSlasher - totalAmount)));
            } else {
                totalSavingsSummaryView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the price-summary details text is registered for clicks in initViews, so other ids
        // fall through.
        switch (v.getId()) {
            case R.id.price_summary_details_tv:
                onDetailsToggled();
                break;
        }
    }

    /**
     * Shows the expanded breakdown first, then notifies the listener if one has been set.
     */
    private void onDetailsToggled() {
        setCollapsed(false);
        if(listener != null) listener.onPriceDetailsShown();
    }

    /**
     * The flag is stored as the opposite of the argument. true shows the collapsed view and clears
     * the flag; false shows the expanded container and sets it. So bindSummary updates the summary
     * only before any call or after setCollapsed(true).
     */
    public void setCollapsed(boolean collapse) {
        if (collapse) {
            collapsed = false;
            collapsedExpandView.expand();
            expandedContainer.collapse();
        } else {
            collapsed = true;
            collapsedExpandView.collapse();
            expandedContainer.expand();
        }
    }


    /**
     * Fills the expanded breakdown; unlike bindSummary, the tariff and deal amounts are scaled by
     * numNights rather than numRooms, and the per-room figure divides the slasher price by
     * numRooms as integers. For example slasher price 3000, 2 rooms and 3 nights show a tariff of
     * 9000 described as 1500 x 2 rooms x 3 nights, with the room and night words picked by plural
     * rules.
     */
    public void bindPriceDetails(PriceInfo priceInfo, int numRooms, int numNights,int sunriseAmount) {
        int slasherPrice = priceInfo.getSlasherPrice();
        int slasher = numNights * slasherPrice;
        int normal = numNights * priceInfo.getNormalPrice();

        tariffAmountView.setText(CurrencyFormatter.format(currency, slasher));
        tariffDescView.setText(CurrencyFormatter.format(currency, (slasherPrice / numRooms))
                + " x " + getResources().getQuantityString(R.plurals.room_count_cap, numRooms, numRooms)
                + " x " + getResources().getQuantityString(R.plurals.night_count_small, numNights, numNights));

        int dealOff = 0;
        if (slasher > normal) {
            dealOff = AppUtils.percentDiscount(slasher, normal);
        }
        // The deal row shows the percentage and the saved amount (slasher minus normal across all
        // nights) formatted through negative_string.
        if (dealOff > 0) {
            exclusiveDealDetailsContainer.setVisibility(View.VISIBLE);
            dealDetailsView.setText(getContext().getString(R.string.exclusive_deal_detail_txt, dealOff));
            dealDetailsAmountView.setText(getContext().getString(R.string.negative_string,
                    CurrencyFormatter.format(currency, slasher - normal)));
        } else {
            exclusiveDealDetailsContainer.setVisibility(View.GONE);
        }
        // The sunrise row is expanded or collapsed through its ExpandView rather than toggled by
        // visibility; a zero or negative amount collapses it.
        if(sunriseAmount > 0){
            sunriseDetailsContainer.expand();
            sunriseAmountView.setText(CurrencyFormatter.format(currency, sunriseAmount));
        } else {
            sunriseDetailsContainer.collapse();
        }

    }


    /**
     * Both values are kept for later binds and clicks; text already shown is not reformatted with
     * the new currency.
     */
    public void setCurrencyAndListener(String currency, ListLoadCallback listener) {
        this.currency = currency;
        this.listener = listener;
    }
}
