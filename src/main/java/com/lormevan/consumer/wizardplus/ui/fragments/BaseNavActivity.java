package com.lormevan.consumer.wizardplus.ui.fragments;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The membership plans page; the link's flow (plans, referral) is in its extras. */
public class BaseNavActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.wizard_plus_title;
    }

    @Override
    protected String detail() {
        return nestedExtra("wizard_landing_flow");
    }
}
