package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.SearchSelectiveVerticalItemViewBinding;

/** A row of the vertical selective filter list (layout search_selective_vertical_item_view). */
public final class SearchFilterSelectiveVerticalItemView extends OyoConstraintLayout {
    public final SearchSelectiveVerticalItemViewBinding binding;

    public SearchFilterSelectiveVerticalItemView(Context context) {
        this(context, null, 0);
    }

    public SearchFilterSelectiveVerticalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SearchSelectiveVerticalItemViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
