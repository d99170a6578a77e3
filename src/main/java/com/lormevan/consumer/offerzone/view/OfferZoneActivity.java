/*
 * Titles the offers page from a string resource and uses the booking_source extra as its detail.
 */
package com.lormevan.consumer.offerzone.view;

import com.lormevan.consumer.R;

import unnamed.LinkPageActivity;

/** The offers page. */
public class OfferZoneActivity extends LinkPageActivity {
    @Override
    protected int titleRes() {
        return R.string.offer_zone_title;
    }

    @Override
    protected String detail() {
        return extra("booking_source");
    }
}
