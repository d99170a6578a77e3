/*
 * Shows a hotel's rich amenities as swipeable pages under a title strip. It opens on the page
 * index passed in the launching intent, and finishes at once when no hotel or no amenities arrive.
 * While the pager is in use it keeps the furthest page reached, as a percentage of all pages. On
 * destroy it reports that percentage and the whole seconds since creation as two tracking events.
 */
package com.lormevan.consumer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.tabs.IndependentPagerTitleStrip;

import unnamed.AppUtils;
import unnamed.EcommerceDimensions;
import unnamed.GaTrackingHelper;
import unnamed.RichAmenityTabsAdapter;
import unnamed.SimplePageChangeListener;

public class RichAmenitiesActivity extends BaseActivity{

    private Hotel hotel;
    private OyoViewPager viewPager;
    private IndependentPagerTitleStrip pagerTitleStrip;
    private boolean isPrepaidHotel;
    /**
     * Set first thing in onCreate so the time-spent figure covers the whole visit; onDestroy
     * divides by 1000 with integer division, giving whole seconds.
     */
    private long openedAtMillis;
    /**
     * Highest share of amenity pages reached, from 0 to 100. It stays 0 when the activity finishes
     * before setupViews runs, and onDestroy still reports it then.
     */
    private float tabsViewedPercent = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openedAtMillis = System.currentTimeMillis();
        setContentView(R.layout.activity_rich_amenities);
        int startIndex = 0;
        if (getIntent() != null) {
            hotel = getIntent().getParcelableExtra("hotel");
            startIndex = getIntent().getIntExtra("position", 0);
            isPrepaidHotel = getIntent().getBooleanExtra("is_prepaid_hotel", false);
        }
        // Finishing here skips setupViews, so viewPager is never created and the start index is
        // not applied.
        if(hotel == null || AppUtils.isCollectionEmpty(hotel.richAmenities)) {
            finish();
        } else {
            setupViews();
            // Must follow setupViews, which creates the pager and attaches the adapter.
            viewPager.setCurrentItem(startIndex);
        }
    }

    @Override
    protected String getScreenName() {
        return "Rich Amenities Screen";
    }

    @Override
    protected void onResume() {
        AppUtils.setSystemUiFlags(getWindow().getDecorView());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EcommerceDimensions dimensions = EcommerceDimensions.fromHotel(hotel, isPrepaidHotel);
        GaTrackingHelper.trackEvent("Hotel Details Page", "RPD Time Spent",
                String.valueOf((System.currentTimeMillis() - openedAtMillis)/1000), dimensions);
        GaTrackingHelper.trackEvent("Hotel Details Page", "RPD Tabs viewed",
                String.valueOf(tabsViewedPercent), dimensions);
        super.onDestroy();
    }

    private void setupViews() {
        viewPager = (OyoViewPager) findViewById(R.id.pager_type);
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.margin_dp_12));
        pagerTitleStrip = (IndependentPagerTitleStrip) findViewById(R.id.tabs_type);
        viewPager.setAdapter(new RichAmenityTabsAdapter(hotel.richAmenities));
        pagerTitleStrip.setGravity(Gravity.BOTTOM);
        pagerTitleStrip.setViewPager(viewPager);
        pagerTitleStrip.setTextColor(Color.WHITE);
        // Opening the screen counts as seeing one page: with 4 amenities the starting value is 25.
        tabsViewedPercent = 100f / hotel.richAmenities.size();
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Taking the maximum means swiping back never lowers the figure. With 4 pages,
                // selecting position 2 gives 100 * 3 / 4 = 75.
                tabsViewedPercent = Math.max(tabsViewedPercent, 100f * (position + 1) / hotel.richAmenities.size());
            }
        });
        findViewById(R.id.close_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes through the same path as the back key.
                onBackPressed();
            }
        });

    }

}
