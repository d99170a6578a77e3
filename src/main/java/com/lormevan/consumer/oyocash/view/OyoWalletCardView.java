/*
 * Wallet card view. It inflates its own layout with two balance texts, a wallet icon, a background
 * image and a progress bar, and exposes setters that callers use to fill it. setIconAndBackground
 * picks the text colour and background by wallet type and loads both images, setBalance writes the
 * amount and label, and setProgressBar toggles the spinner. The background image is mirrored in
 * right-to-left layouts.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.GlideRequests;
import unnamed.ResourceUtils;

public class OyoWalletCardView extends OyoConstraintLayout {

    public Context context;
    public OyoTextView availableBalanceText;
    public OyoTextView amountContainerText;
    public UrlImageView walletIcon;
    public UrlImageView backgroundImage;
    public ProgressBar progressBar;

    public OyoWalletCardView(Context context) {
        // The constructors chain down to the three-argument one with default style 0, so initView
        // runs exactly once whichever constructor is used.
        this(context, null);
    }

    public OyoWalletCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoWalletCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        context = getContext();

        LayoutInflater.from(context).inflate(R.layout.view_oyowalletcard, this, true);

        availableBalanceText = (OyoTextView) findViewById(R.id.availableBalance);
        walletIcon = (UrlImageView) findViewById(R.id.iv_oyowalletcard_icon);
        amountContainerText = (OyoTextView) findViewById(R.id.amount_container);
        backgroundImage = (UrlImageView) findViewById(R.id.iv_oyowalletcard_bg);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_wallet);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        // Rotates the background 180 degrees about its vertical axis in right-to-left layouts and
        // resets it to 0 otherwise, so switching back to left-to-right undoes the mirroring.
        int rotation = 0;
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            rotation = 180;
        }
        backgroundImage.setRotationY(rotation);
        super.onRtlPropertiesChanged(layoutDirection);
    }

    public void setBalance(String currency, String balance, String availableBalance) {

        // The currency symbol is joined to the formatted balance with no space; "$" and "12.50"
        // give "$12.50". The label is made visible on every call.
        amountContainerText.setText(currency + balance);
        availableBalanceText.setVisibility(VISIBLE);
        availableBalanceText.setText(availableBalance);
    }

    public void setIconAndBackground(String walletType, String walletIconUrl) {

        // These defaults apply to every wallet type except "oyo_cash", which alone switches both
        // the colour and the background drawable.
        int bgDrawable = R.drawable.wallet_oyo_money_bg;
        int colorBg = R.color.asphalt;


        if ("oyo_cash".equals(walletType)) {
            colorBg = R.color.amber_minus_1;
            bgDrawable = R.drawable.wallet_oyo_rupee_bg;
        }

        // The icon URL is passed to the loader without any null or empty check.
        GlideRequests.with(walletIcon.getContext()).
                loadUrl(walletIconUrl).
                into(walletIcon).
                start();

        // The chosen colour is applied to the available-balance label text, not to the card
        // background.
        availableBalanceText.setTextColor(ResourceUtils.getColor(colorBg));

        // The background drawable is loaded with a radius equal to the 10dp dimension in pixels.
        GlideRequests.with(context).loadDrawable(bgDrawable)
                .radius(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10dp)).into(backgroundImage).start();
    }

    /**
     * Despite its name, returns the available-balance label view; the amount text is returned by
     * getAmountContainer.
     */
    public OyoTextView getAmount() {
        return availableBalanceText;
    }

    public OyoTextView getAmountContainer() {
        return amountContainerText;
    }

    public UrlImageView getWalletIcon() {
        return walletIcon;
    }

    /**
     * True shows the spinner; false removes it from layout with GONE.
     */
    public void setProgressBar(boolean showProgressBar){

        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
    }
}
