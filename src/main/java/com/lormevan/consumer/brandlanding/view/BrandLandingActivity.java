/*
 * A link page whose title comes from a string resource and whose detail is the brand_category_id
 * extra.
 */
package com.lormevan.consumer.brandlanding.view;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The landing page of one brand category. */
public class BrandLandingActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.brand_landing_title;
    }

    @Override
    protected String detail() {
        return extra("brand_category_id");
    }
}
