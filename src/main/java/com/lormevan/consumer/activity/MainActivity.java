/*
 * Get-started screen for a user who is not logged in, with a five-image auto-scrolling carousel
 * and a button that opens sign-up. Sign-up is started for a result under code 1001, and a
 * RESULT_OK answer closes this screen too. Setup also asks for the cities list and reports the
 * get-started stage to AppMetricsTracker, the stage that LauncherActivity tied the app load
 * metrics to.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppMetricsTracker;
import unnamed.AutoScrollPager;
import unnamed.GaTrackingHelper;
import unnamed.IntHolder;
import unnamed.SplashCarouselAdapter;

public class MainActivity extends BaseActivity {


    private static final String TAG = MainActivity.class.getSimpleName();
    private AutoScrollPager splashPager;

    @Override
    protected String getScreenName() {
        return "home";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.activity_get_started);

        findViewById(R.id.get_started).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSignUp();
                // The event label is the index of the carousel page on screen at the click.
                GaTrackingHelper.trackEvent("First App Start",
                        "Get Started Click", String.valueOf(splashPager.getViewPager().getCurrentItem()));
            }
        });
        setupSplashPages();
        // Asks CitiesManager for the city list while this screen is showing; the return value is
        // not kept.
        CitiesManager.get().getList();
        AppMetricsTracker.getInstance().addStepCompletions(new String[]{
                "app_load",
                "app_load_cold"
        }, "stage_get_started");
    }

    private void setupSplashPages() {
        List<IntHolder> images = new ArrayList<>();
        images.add(new IntHolder(R.drawable.splash_one));
        images.add(new IntHolder(R.drawable.splash_two));
        images.add(new IntHolder(R.drawable.splash_three));
        images.add(new IntHolder(R.drawable.splash_four));
        images.add(new IntHolder(R.drawable.splash_five));
        SplashCarouselAdapter adapter = new SplashCarouselAdapter(context, images);

        splashPager = new AutoScrollPager(this, R.id.view_pager,
                R.id.pager_indicator, adapter);
        splashPager.setCurrentItem(0, true);
        splashPager.setScrollDurationFactor(3);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashPager is null if the screen is destroyed before setup; otherwise auto-scroll is
        // stopped so it does not keep running after the screen is gone.
        if (splashPager != null) {
            splashPager.stopAutoScroll();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this is to finish the activity if the signup process completes
        if (resultCode == RESULT_OK && requestCode == 1001) {
            finish();
        }
    }

    private void openSignUp() {
        startActivityForResult(new Intent(context, SignUpActivity.class),
                1001);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one.
        setIntent(intent);
    }
}
