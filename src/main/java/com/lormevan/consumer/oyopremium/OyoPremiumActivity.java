package com.lormevan.consumer.oyopremium;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The premium hotels landing page of the link's page type. */
public class OyoPremiumActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.premium_title;
    }

    @Override
    protected String detail() {
        return extra("page_type");
    }
}
