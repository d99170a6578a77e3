/*
 * Home page card that shows the user's wallet balance and expiry, with links to the wallet page
 * and the referral screen. updateWalletInfo stores the latest WalletInfo and switches between a
 * fetching indicator and the formatted amount and expiry text. A tap on the top area opens the
 * wallet page with the stored WalletInfo, but only once one is set. A tap on the invite area
 * always opens the referral screen, and both taps log an analytics event.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.activity.WalletPageActivity;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.CircularProgressIndicator;

import unnamed.AppUtils;
import unnamed.CurrencyFormatter;
import unnamed.DateUtils;
import unnamed.GaTrackingHelper;

public class WalletInfoCard extends CardView implements View.OnClickListener {
    private TextView expiryDateView;
    private TextView oyoMoneyAmountView;
    private View inviteAndEarnView;
    private CircularProgressIndicator fetchingIndicator;
    /**
     * Holds the last value passed to updateWalletInfo, kept even while fetching, and read by
     * onClick.
     */
    private WalletInfo walletInfo;
    private View oyoMoneyTopLayout;

    public WalletInfoCard(Context context) {
        super(context);
        initViews();
    }

    public WalletInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WalletInfoCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews() {
        setBackgroundColor(AppUtils.resolveColor(getContext(), R.color.white));
        // Inflated and attached to this card, so the child views are found in the card itself.
        View walletView = LayoutInflater.from(getContext()).inflate(R.layout.homepage_oyo_money_card, this, true);
        expiryDateView = (TextView) walletView.findViewById(R.id.expiry_date);
        oyoMoneyAmountView = (TextView) walletView.findViewById(R.id.oyo_money_amount);
        inviteAndEarnView = walletView.findViewById(R.id.invite_and_earn);
        fetchingIndicator = (CircularProgressIndicator) walletView.findViewById(R.id.fetching_oyo_money_indicator);
        oyoMoneyTopLayout = walletView.findViewById(R.id.oyo_money_top_layout);
        // This card handles both taps and tells them apart by view id in onClick.
        inviteAndEarnView.setOnClickListener(this);
        oyoMoneyTopLayout.setOnClickListener(this);
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public void updateWalletInfo(WalletInfo walletInfo, boolean isFetching) {
        this.walletInfo = walletInfo;
        // While fetching, the amount view keeps its visibility and only its text is cleared, so
        // the indicator sits alongside an empty amount.
        if (!isFetching) {
            fetchingIndicator.setVisibility(GONE);
            fetchingIndicator.stopAnimation();
            oyoMoneyAmountView.setVisibility(VISIBLE);
            // A null WalletInfo after fetching leaves the previous amount and expiry text on
            // screen.
            if (this.walletInfo != null) {
                oyoMoneyAmountView.setText(CurrencyFormatter.format(this.walletInfo.currencySymbol, this.walletInfo.getOyoMoney()));
                // With no expiry date the expiry text is left untouched; otherwise
                // DateUtils.isFutureDate picks one of two strings, each given the date reformatted
                // from yyyy-MM-dd to dd MMM, yyyy.
                if (!TextUtils.isEmpty(this.walletInfo.expireDate)) {
                    String text = DateUtils.isFutureDate(this.walletInfo.expireDate) ? AppController.getInstance().getString(R.string.wallet_expired_date, DateUtils.changeDatePattern(this.walletInfo.expireDate, "yyyy-MM-dd", "dd MMM, yyyy"))
                            : AppController.getInstance().getString(R.string.wallet_expires_date, DateUtils.changeDatePattern(this.walletInfo.expireDate, "yyyy-MM-dd", "dd MMM, yyyy"));
                    expiryDateView.setText(text);
                }
            }
        } else {
            fetchingIndicator.setVisibility(VISIBLE);
            oyoMoneyAmountView.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oyo_money_top_layout:
                // Without wallet data the tap is ignored and no event is tracked.
                if (getWalletInfo() != null) {
                    openWalletPage(getWalletInfo());
                    GaTrackingHelper.trackEvent("Home Page", "OYO Money Card Clicked", "OYO Money Clicked");
                }
                break;

            case R.id.invite_and_earn:
                // Tracking runs before the activity starts.
                GaTrackingHelper.trackEvent("Home Page", "OYO Money Card Clicked", "Refer & Earn Clicked");
                openReferral();
                break;
        }
    }

    private void openReferral() {
        getContext().startActivity(new Intent(getContext(), ReferralActivity.class));
    }

    private void openWalletPage(WalletInfo walletDetails) {
        Intent intent = new Intent(getContext(), WalletPageActivity.class);
        // Passes the stored WalletInfo object itself as the extra, not just an identifier.
        intent.putExtra("oyo_wallet_details", walletDetails);
        getContext().startActivity(intent);
    }
}
