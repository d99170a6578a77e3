/*
 * Loading placeholder made of four shimmer views. It starts GONE. startShimmer shows it and
 * stopShimmer hides it, and each one then posts a start or a stop to every shimmer child, so the
 * animations change on a later pass of the message queue rather than during the call. The static
 * helpers are the bodies of those posted tasks.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

import unnamed.LayoutBcpProgressShimmerBinding;
import androidx.databinding.DataBindingUtil;

public final class BcpProgressShimmerView extends FrameLayout {
    public LayoutBcpProgressShimmerBinding binding;

    public BcpProgressShimmerView(Context context) {
        this(context, null, 0);
    }

    public static final void startShimmerOne(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerOne.startShimmer();
    }

    public static final void startShimmerTwo(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerTwo.startShimmer();
    }

    public static final void startShimmerThree(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerThree.startShimmer();
    }

    public static final void startShimmerFour(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerFour.startShimmer();
    }

    public static final void stopShimmerOne(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerOne.stopShimmer();
    }

    public static final void stopShimmerTwo(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerTwo.stopShimmer();
    }

    public static final void stopShimmerThree(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerThree.stopShimmer();
    }

    public static final void stopShimmerFour(LayoutBcpProgressShimmerBinding binding) {
        binding.shimmerFour.stopShimmer();
    }

    public final void initView() {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_bcp_progress_shimmer, this, false);
        binding = (LayoutBcpProgressShimmerBinding) inflated;
        addView(binding.getRoot());
        // Hidden until startShimmer, so nothing shows before loading begins.
        setVisibility(8);
    }

    public final void startShimmer() {
        // Visibility changes at once; the animations start only when the posted tasks run.
        setVisibility(0);
        // Copied to a local so every posted task uses the binding current at call time.
        LayoutBcpProgressShimmerBinding binding = this.binding;
        binding.shimmerOne.post(() -> startShimmerOne(binding));
        binding.shimmerTwo.post(() -> startShimmerTwo(binding));
        binding.shimmerThree.post(() -> startShimmerThree(binding));
        binding.shimmerFour.post(() -> startShimmerFour(binding));
    }

    public final void stopShimmer() {
        // Hidden first, so the stop tasks reach children that are already GONE. Calling start and
        // then stop queues both, and each child runs them in the order they were posted.
        setVisibility(8);
        LayoutBcpProgressShimmerBinding binding = this.binding;
        binding.shimmerOne.post(() -> stopShimmerOne(binding));
        binding.shimmerTwo.post(() -> stopShimmerTwo(binding));
        binding.shimmerThree.post(() -> stopShimmerThree(binding));
        binding.shimmerFour.post(() -> stopShimmerFour(binding));
    }

    public BcpProgressShimmerView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public BcpProgressShimmerView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initView();
    }
}
