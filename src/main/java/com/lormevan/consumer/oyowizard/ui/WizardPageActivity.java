package com.lormevan.consumer.oyowizard.ui;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The membership page; a referral code, renewal or upgrade comes in its extras. */
public class WizardPageActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.wizard_title;
    }

    @Override
    protected String detail() {
        return extra("referal_code");
    }
}
