/*
 * Inflates a view-binding layout, adds the modification fragment into its content frame, and hands
 * the sticky CTA sheet's binding to callers.
 */
package com.lormevan.consumer.booking.ui;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;

import unnamed.ActivityBookingModificationNewThemeBinding;
import unnamed.ViewFinalSlasherAmountCtaViewBinding;

/**
 * Hosts the booking modification page, with the page's sticky CTA sheet below it.
 */
public class BookingModificationActivity extends BaseActivity {

    private ActivityBookingModificationNewThemeBinding binding;

    @Override
    protected String getScreenName() {
        return "Booking modification page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingModificationNewThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on a fresh start: after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(new BookingModificationFragmentNewTheme(), R.id.content_frame);
        }
    }

    /**
     * Works only after onCreate has set binding; earlier, binding is null and this throws a
     * NullPointerException.
     */
    public ViewFinalSlasherAmountCtaViewBinding getStickyCtaBinding() {
        return binding.stickyCta;
    }
}
