/*
 * Shows how much must be added to a wallet before a booking's prepayment: the payable amount, the
 * current balance and their difference. The difference and the payment method id are handed to
 * CreditDetailsLayout. A result from the flow it starts is passed back with the method id
 * attached.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.ui.view.CreditDetailsLayout;

import unnamed.CurrencyFormatter;

public class PaymentRechargeActivity extends BaseActivity {

    private TextView payableAmountView;
    private TextView walletBalanceView;
    private TextView topUpAmountView;
    private CreditDetailsLayout creditDetailsLayout;
    private long userPaymentMethodId;
    private long amountInWallet;
    private Booking booking;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras default to 0 when absent.
        amountInWallet = intent.getLongExtra("amount_in_wallet", 0);
        userPaymentMethodId = intent.getLongExtra("user_payment_method_id", 0);

        booking = intent.getParcelableExtra("booking_object");
        if (booking == null) {
            // Finishes before setContentView, so the views are never bound and showAmounts does
            // not run.
            finish();
        } else {
            setContentView(R.layout.activity_payment_recharge);

            setToolbarTitle(R.string.mobikwik_top_up_required);
            bindViews();
            showAmounts();
        }
    }

    private void bindViews() {
        payableAmountView = (TextView) findViewById(R.id.tv_payable_amount);
        walletBalanceView = (TextView) findViewById(R.id.tv_wallet_balance_amount);
        topUpAmountView = (TextView) findViewById(R.id.tv_top_up_amount);
        creditDetailsLayout = (CreditDetailsLayout) findViewById(R.id.credit_details_layout);
    }

    private void showAmounts() {
        // Prepay minus balance, not clamped: a prepay of 1500 and a balance of 400 give 1100, and
        // a balance above the prepay gives a negative top-up.
        long topUpAmount = booking.getPrePayAmount() - amountInWallet;
        payableAmountView.setText(CurrencyFormatter.format(booking.currencySymbol, booking.getPrePayAmount()));
        walletBalanceView.setText(CurrencyFormatter.format(booking.currencySymbol, amountInWallet));
        topUpAmountView.setText(CurrencyFormatter.format(booking.currencySymbol, topUpAmount));
        creditDetailsLayout.setPaymentMethodAndAmount(userPaymentMethodId, topUpAmount);
        creditDetailsLayout.setBookingObject(booking);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data or a "payment_cancelled" extra keeps the screen open. Otherwise it finishes,
        // setting a result only on RESULT_OK, so other codes reach the caller as the default
        // RESULT_CANCELED.
        if (data != null && !data.hasExtra("payment_cancelled")) {
            if (resultCode == RESULT_OK) {
                data.putExtra("user_payment_method_id", userPaymentMethodId);
                setResult(resultCode, data);
            }
            finish();
        }
    }
}
