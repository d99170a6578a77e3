/*
 * Collects how a wallet top-up is paid and starts it. The host first passes the payment method id
 * and amount through setPaymentMethodAndAmount, and optionally a Booking; both buttons then land
 * in onClick. Net banking hands those values to PaymentVisaNetbankingListActivity for a result.
 * The card path checks the three fields in buildCardInfo and, if they pass, startRecharge PUTs the
 * card details to the payment method's URL and shows the response in PaymentConnectDialog. The
 * view's context must be a BaseActivity, which owns the progress indicator and the request tag.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.PaymentVisaNetbankingListActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CardInfo;

import unnamed.AbstractRequestCallback;
import unnamed.ApiError;
import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.ErrorHandler;
import unnamed.PaymentConnectDialog;

/**
 * Tops up a wallet payment method by the given amount, with a card (number, MM/YY expiry, CVV)
 * or through net banking. The hosting BaseActivity receives the gateway's result.
 */
public class CreditDetailsLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Both stay 0 until setPaymentMethodAndAmount runs; onClick reads them when the user clicks,
     * not when they are set.
     */
    private long walletId;
    private long amount;
    /**
     * Sent only on the net banking path, and null there if setBookingObject was never called.
     */
    private Booking booking;
    private EditText cardNumberView;
    private EditText expiryView;
    private EditText cvvView;

    public CreditDetailsLayout(Context context) {
        this(context, null);
    }

    public CreditDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true puts the inflated children inside this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.credit_details_view, this, true);
        cardNumberView = (EditText) findViewById(R.id.et_card_number);
        expiryView = (EditText) findViewById(R.id.et_card_expiry);
        cvvView = (EditText) findViewById(R.id.et_card_cvv);
        findViewById(R.id.btn_card_top_up).setOnClickListener(this);
        findViewById(R.id.net_banking_option).setOnClickListener(this);
    }

    public void setPaymentMethodAndAmount(long walletId, long amount) {
        this.walletId = walletId;
        this.amount = amount;
    }

    public void setBookingObject(Booking booking) {
        this.booking = booking;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException unless the view was inflated with a BaseActivity as its
        // context.
        BaseActivity activity = (BaseActivity) getContext();
        if (v.getId() == R.id.net_banking_option) {
            Intent intent = new Intent(activity, PaymentVisaNetbankingListActivity.class);
            intent.putExtra("user_payment_method_id", walletId);
            intent.putExtra("amount_to_be_paid", amount);
            intent.putExtra("booking_object", booking);
            // The hosting activity gets the outcome in onActivityResult under request code 1010;
            // this view never sees it.
            activity.startActivityForResult(intent, 1010);
            return;
        }
        CardInfo cardInfo = buildCardInfo();
        if (cardInfo == null) {
            Toast.makeText(activity, R.string.msg_invalid_card, Toast.LENGTH_SHORT).show();
        } else {
            startRecharge(activity, cardInfo);
        }
    }

    /** Null unless the number has 12 to 19 digits, the expiry reads MM/YY and the CVV 3 or 4 digits. */
    private CardInfo buildCardInfo() {
        // Spaces and dashes are dropped first, so "1234 5678-9012 3456" becomes 16 digits and
        // passes the check below.
        String number = cardNumberView.getText().toString().replaceAll("[ -]", "");
        String expiry = expiryView.getText().toString().trim();
        String cvv = cvvView.getText().toString().trim();
        // The month must be two digits from 01 to 12, so "7/26" and "13/26" both fail.
        if (!number.matches("\\d{12,19}") || !expiry.matches("(0[1-9]|1[0-2])/\\d{2}") || !cvv.matches("\\d{3,4}")) {
            return null;
        }
        CardInfo cardInfo = new CardInfo();
        cardInfo.update = "recharge";
        cardInfo.paymentType = "CC";
        cardInfo.amount = amount;
        cardInfo.ccNumber = number;
        cardInfo.expMonth = expiry.substring(0, 2);
        // Example: "07/26" gives expMonth "07" and expYear "2026"; substring(3) skips the slash.
        cardInfo.expYear = "20" + expiry.substring(3);
        cardInfo.cvv = cvv;
        cardInfo.redirectUrl = "http://www.stays.example/booking-paid";
        return cardInfo;
    }

    private void startRecharge(final BaseActivity activity, CardInfo cardInfo) {
        // Both callbacks below hide this again, on success and on error.
        activity.showProgress(activity.getString(R.string.recharging_wallet));
        ApiRequester.putRequest(JsonObject.class, ApiUrls.getPaymentMethodDetailUrl(walletId),
                new AbstractRequestCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        // The response may arrive after the activity is gone; then nothing is
                        // shown and the activity is not touched.
                        if (!activity.isActivityDestroyed()) {
                            activity.hideProgress();
                            // The whole response JSON goes to the dialog as a string, together
                            // with the wallet id.
                            PaymentConnectDialog.show(activity, String.valueOf(response), walletId);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        if (!activity.isActivityDestroyed()) {
                            ErrorHandler.handle(error);
                            activity.hideProgress();
                        }
                    }
                }, cardInfo, activity.getRequestTag());
    }
}
