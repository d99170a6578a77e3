/*
 * Bottom sheet that lists review sort options, one row view per option, and reports the chosen
 * one. newInstance puts the options in the arguments bundle and keeps the callback in a field.
 * onCreateView reads both, dismisses when either is missing, then inflates the layout and builds
 * the rows. Every row shares one lazily created listener, which forwards the picked option to the
 * callback and then dismisses the sheet.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ReviewSortOptionDialogNewBinding;
import unnamed.SortOptionCallback;
import unnamed.SortOptionListener;

public final class ReviewSortOptionDialogNew extends BaseBottomSheetDialogFragment {

    public ReviewSortOptionDialogNewBinding binding;
    /**
     * Held only in memory, not in the arguments, so a sheet recreated by the framework has no
     * callback and dismisses itself in onCreateView.
     */
    public SortOptionCallback resultCallback;
    /**
     * Set from the arguments in onCreateView before addSortOptionViews reads it.
     */
    public List<SortOption> sortOptions;
    /**
     * Created on first use by addSortOptionViews and then shared by all rows.
     */
    public final Lazy optionListener = LazyKt.lazy(new Function0() {
        @Override
        public final SortOptionListener invoke() {
            return new SortOptionListener() {
                @Override
                public void onOptionSelected(SortOption sortOption) {
                    Intrinsics.checkNotNullParameter(sortOption, "sortOption");
                    SortOptionCallback resultCallback = ReviewSortOptionDialogNew.getResultCallback(ReviewSortOptionDialogNew.this);
                    if (resultCallback != null) {
                        resultCallback.onSortOptionSelected(sortOption);
                    }
                    // Runs whether or not a callback was set, so picking an option always closes
                    // the sheet.
                    ReviewSortOptionDialogNew.this.dismiss();
                }
            };
        }
    });
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final ReviewSortOptionDialogNew newInstance(List<SortOption> sortOptions, SortOptionCallback sortOptionCallback) {
            Intrinsics.checkNotNullParameter(sortOptions, "sortOptions");
            ReviewSortOptionDialogNew reviewSortOptionDialogNew = new ReviewSortOptionDialogNew();
            ReviewSortOptionDialogNew.setResultCallback(reviewSortOptionDialogNew, sortOptionCallback);
            Bundle bundle = new Bundle();
            // The list is copied into an ArrayList because Bundle stores parcelable lists only as
            // that type.
            bundle.putParcelableArrayList("data", new ArrayList<>(sortOptions));
            reviewSortOptionDialogNew.setArguments(bundle);
            return reviewSortOptionDialogNew;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final SortOptionListener getOptionListener() {
        return (SortOptionListener) this.optionListener.getValue();
    }

    /**
     * Cancel handler; it dismisses without notifying the callback.
     */
    public static final void onCancelClicked(ReviewSortOptionDialogNew this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Builds one full-width row per option in list order; with no context nothing is added.
     */
    public final void addSortOptionViews() {
        Context context = getContext();
        if (context != null) {
            List<SortOption> list = this.sortOptions;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sortOptions");
                list = null;
            }
            // Every option but the last one gets a divider
            int size = list.size() - 1;
            Iterator<SortOption> it = list.iterator();
            while (it.hasNext()) {
                ReviewSortOptionItemViewNew reviewSortOptionItemViewNew = new ReviewSortOptionItemViewNew(context, null, 0, 6, null);
                reviewSortOptionItemViewNew.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                // size counts the rows still to come, so with three options the flags are true,
                // true, false; an empty list never enters the loop.
                reviewSortOptionItemViewNew.setData(it.next(), size != 0);
                reviewSortOptionItemViewNew.setListener(getOptionListener());
                ReviewSortOptionDialogNewBinding reviewSortOptionsLayoutBinding = this.binding;
                // A row is still created when binding is null but is not added anywhere.
                if (reviewSortOptionsLayoutBinding != null) {
                    ViewGroup viewGroup = reviewSortOptionsLayoutBinding.optionsContainer;
                    if (viewGroup != null) {
                        viewGroup.addView(reviewSortOptionItemViewNew);
                    }
                }
                size--;
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Review Sort Dialog";
    }

    @Override
    public boolean isExpandedByDefault() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ArrayList<SortOption> parcelableArrayList;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // newInstance stored the options under "data".
            parcelableArrayList = arguments.getParcelableArrayList("data");
        } else {
            parcelableArrayList = null;
        }
        if (parcelableArrayList == null) {
            // Without options or a callback the sheet returns no view and closes, using the
            // state-loss variant so dismissing works even after state has been saved.
            dismissAllowingStateLoss();
            return null;
        }
        this.sortOptions = parcelableArrayList;
        if (this.resultCallback == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Not attached to the parent, since the fragment returns the root and the framework
        // attaches it.
        this.binding = ReviewSortOptionDialogNewBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        ReviewSortOptionDialogNewBinding reviewSortOptionsLayoutBinding = this.binding;
        if (reviewSortOptionsLayoutBinding != null) {
            View view = reviewSortOptionsLayoutBinding.cancelView;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        onCancelClicked(ReviewSortOptionDialogNew.this, view2);
                    }
                });
            }
        }
        // Runs after binding is set because the rows go into its optionsContainer.
        addSortOptionViews();
        ReviewSortOptionDialogNewBinding reviewSortOptionsLayoutBinding2 = this.binding;
        if (reviewSortOptionsLayoutBinding2 != null) {
            return reviewSortOptionsLayoutBinding2.getRoot();
        }
        return null;
    }

    /**
     * Static accessors for resultCallback, used by the listener and by newInstance.
     */
    public static final SortOptionCallback getResultCallback(ReviewSortOptionDialogNew dialog) {
        return dialog.resultCallback;
    }

    public static final void setResultCallback(ReviewSortOptionDialogNew dialog, SortOptionCallback sortOptionCallback) {
        dialog.resultCallback = sortOptionCallback;
    }
}
