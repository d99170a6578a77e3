package com.lormevan.consumer.social_login;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The language picker; the link may name the locale to pick. */
public class CountryLangSelectionActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.language_title;
    }

    @Override
    protected String detail() {
        return extra("locale");
    }
}
