package com.lormevan.consumer.oyoCurrency;

import android.os.Bundle;

import com.lormevan.consumer.activity.BaseActivity;

import unnamed.WalletNavigator;

/**
 * Base of the currency screen. The app builds no injection graph, so its injected navigator is
 * given here, before the screen's onCreate uses it, as the navigator's own constructor makes it.
 */
public abstract class Hilt_OyoCurrencyDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    protected void inject() {
        ((OyoCurrencyDetailActivity) this).navigator = new WalletNavigator(this);
    }
}
