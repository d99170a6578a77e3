/*
 * Shows the rating heading of a review detail screen in one of two data-binding layouts, chosen
 * once in the constructor from AppConfig's new-layout setting. The constructor inflates the chosen
 * layout into this view and keeps its binding. setData then fills that binding, handing off to
 * setDataNew for the new layout. Each fill path casts the binding to its own layout type, shows
 * the container for non-null data and hides it for null.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;

import unnamed.AppConfig;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.RatingBarUtils;
import unnamed.RatingsHeadingLayBinding;
import unnamed.RatingsHeadingLayNewBinding;

public final class RatingReviewHeadingView extends ConstraintLayout {

    /**
     * Fixed at construction; inflateLayout and setData both branch on it, so the binding type
     * always matches the layout that was inflated.
     */
    public final boolean useOldLayout;
    public ViewDataBinding binding;

    public RatingReviewHeadingView(Context context) {
        // Mask 6 sets bits 2 and 4, so the synthetic constructor passes a null AttributeSet and a
        // default style of 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void inflateLayout() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new MarginLayoutParams(-1, -2));
        LayoutInflater from = LayoutInflater.from(getContext());
        if (this.useOldLayout) {
            // Passing true attaches the inflated layout to this view as a child.
            ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.ratings_heading_lay, this, true);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.binding = inflate;
        } else {
            ViewDataBinding inflate2 = DataBindingUtil.inflate(from, R.layout.ratings_heading_lay_new, this, true);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            this.binding = inflate2;
        }
    }

    public final void setData(RatingsData ratingsData) {
        if (this.useOldLayout) {
            // Stays null unless data was bound, which is how the null-data case below is detected.
            Unit kotlinUnit = null;
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding == null) {
                // This throws when inflateLayout has not set binding, so the null assignment after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                viewDataBinding = null;
            }
            RatingsHeadingLayBinding binding = viewDataBinding instanceof RatingsHeadingLayBinding ? (RatingsHeadingLayBinding) viewDataBinding : null;
            if (binding != null) {
                if (ratingsData != null) {
                    binding.container.setVisibility(0);
                    binding.setData(ratingsData);
                    binding.ratingTitleView.setData(ratingsData.getTitle(), ratingsData.getBgColor(), true);
                    binding.boldTextView.setHKBoldTypeface();
                    kotlinUnit = Unit.INSTANCE;
                }
                if (kotlinUnit == null) {
                    // 8 is GONE, so null data takes the heading out of the layout instead of
                    // leaving blank space; the 0 above is VISIBLE.
                    binding.container.setVisibility(8);
                }
            }
        } else {
            setDataNew(ratingsData);
        }
    }

    public final void setDataNew(RatingsData ratingsData) {
        Unit kotlinUnit = null;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding = null;
        }
        RatingsHeadingLayNewBinding binding = viewDataBinding instanceof RatingsHeadingLayNewBinding ? (RatingsHeadingLayNewBinding) viewDataBinding : null;
        if (binding != null) {
            if (ratingsData != null) {
                binding.container.setVisibility(0);
                binding.setData(ratingsData);
                RatingBar ratingBar = binding.userRatingBar;
                Intrinsics.checkNotNullExpressionValue(ratingBar, "userRatingBar");
                // In the new layout the title goes to the rating bar through RatingBarUtils,
                // instead of to the title view used by the old layout.
                RatingBarUtils.applyTitle(ratingBar, ratingsData.getTitle());
                kotlinUnit = Unit.INSTANCE;
            }
            if (kotlinUnit == null) {
                binding.container.setVisibility(8);
            }
        }
    }

    public RatingReviewHeadingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public /* synthetic */ RatingReviewHeadingView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in the mask replaces an argument with its default; with mask 4 the given
        // attrs are kept and defStyleAttr becomes 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RatingReviewHeadingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Must be set before inflateLayout below, which reads it to pick the layout.
        this.useOldLayout = !AppConfig.getInstance().isNewLayout();
        Intrinsics.checkNotNullParameter(context, "context");
        inflateLayout();
    }
}
