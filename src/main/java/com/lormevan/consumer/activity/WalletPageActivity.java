/*
 * Shows the wallet details screen by placing a WalletDetailFragment, built from the WalletInfo in
 * the launching intent, into the content frame of a hosting layout.
 */
package com.lormevan.consumer.activity;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.WalletInfo;

import unnamed.ResourceUtils;
import unnamed.WalletDetailFragment;

/**
 * Hosts the {@link WalletDetailFragment} fragment
 */
public class WalletPageActivity extends BaseActivity {

    /**
     * Read from the "oyo_wallet_details" extra in onCreate and handed to the fragment as is, with
     * no null check here.
     */
    private WalletInfo walletInfo;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ResourceUtils.getColor(this, R.color.grey_background_color));

        setContentView(R.layout.activity_content_frame);
        setToolbarTitle(R.string.oyo_money);
        walletInfo = getIntent().getParcelableExtra("oyo_wallet_details");
        initToolbar();
        showWalletFragment();
    }

    /**
     * Instantiates {@link WalletDetailFragment} and displays over hosting activity
     */
    private void showWalletFragment() {
        WalletDetailFragment fragment = WalletDetailFragment.newInstance(walletInfo);
        addFragment(fragment, R.id.content_frame);
    }

}
