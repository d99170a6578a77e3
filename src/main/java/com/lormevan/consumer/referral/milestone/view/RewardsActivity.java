package com.lormevan.consumer.referral.milestone.view;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The referral rewards page of the master and contest in its data. */
public class RewardsActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.rewards_title;
    }

    @Override
    protected String detail() {
        return String.valueOf(getIntent().getSerializableExtra("data"));
    }
}
