/*
 * A single row of the review sort sheet. The constructor inflates the row layout into this
 * vertical LinearLayout and keeps its title, check and divider views. setData binds an option and
 * remembers it. A click hands that remembered option to the listener, so both setData and
 * setListener must have been called for a tap to do anything.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SortOptionListener;

/** One row of the review sort sheet: the option's title, a tick when selected, a divider below. */
public final class ReviewSortOptionItemViewNew extends LinearLayout {

    private final TextView titleView;
    private final View checkView;
    private final View divider;
    private SortOption sortOption;
    private SortOptionListener listener;

    public ReviewSortOptionItemViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Because attachToRoot is true, the layout's views become children of this row.
        LayoutInflater.from(context).inflate(R.layout.review_sort_option_row_item_new, this, true);
        titleView = findViewById(R.id.sort_option_title);
        checkView = findViewById(R.id.sort_option_check);
        divider = findViewById(R.id.sort_option_divider);
        setOnClickListener(v -> {
            // A tap before setData or setListener does nothing.
            if (listener != null && sortOption != null) listener.onOptionSelected(sortOption);
        });
    }

    /** Bit 2 of the mask leaves attrs out (null), bit 4 defStyleAttr (0). */
    public ReviewSortOptionItemViewNew(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                                       DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits and calls this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setData(SortOption option, boolean showDivider) {
        this.sortOption = option;
        titleView.setText(option.title);
        // INVISIBLE keeps the tick's space, so titles line up whether or not an option is
        // selected.
        checkView.setVisibility(option.isSelected ? VISIBLE : INVISIBLE);
        // GONE removes the divider's space entirely, e.g. under the last row.
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public void setListener(SortOptionListener listener) {
        this.listener = listener;
    }
}
