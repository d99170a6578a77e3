/*
 * A single applied-filter chip. It inflates its own data-bound layout into itself, shows a label
 * with an optional count, and remembers the filter key and id it was last bound with. Tapping the
 * chip's container calls the listener's onFilterSelected with that stored key and id. bindFilter
 * must run before a tap for the callback to carry values; until then both are null. setListener
 * and setMListener write the same field, and a tap with no listener set does nothing.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceUtils;
import unnamed.SearchFilterAppliedBinding;
import unnamed.SearchFilterListener;

public final class SearchAppliedFilterContainer extends OyoLinearLayout {
    public final SearchFilterAppliedBinding binding;
    public SearchFilterListener mListener;
    public String mFilterKey;
    public String mFilterId;
    public final String midDot;

    public SearchAppliedFilterContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // midDot is read once at construction and put in front of every positive count that
        // bindFilter shows.
        this.midDot = ResourceUtils.getString(R.string.mid_dot);
        // Inflating with attachToRoot true adds the layout as this view's child. The cast assumes
        // the layout resource produces a SearchFilterAppliedBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_applied, this, true);
        this.binding = (SearchFilterAppliedBinding) inflate;
        // The click listener goes on the inflated inner container rather than on this view itself,
        // so taps are caught on the chip area.
        getBinding().appliedFilterContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchAppliedFilterContainer.onFilterClicked(SearchAppliedFilterContainer.this);
            }
        });
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style
    public SearchAppliedFilterContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final void onFilterClicked(SearchAppliedFilterContainer searchAppliedFilterContainer) {
        searchAppliedFilterContainer.notifyListener();
    }

    /**
     * The listener field is read at tap time, so a listener set after construction still gets the
     * event. The key and id sent are whatever the last bindFilter stored.
     */
    public final void notifyListener() {
        SearchFilterListener searchFilterListener = this.mListener;
        if (searchFilterListener != null) {
            searchFilterListener.onFilterSelected(this.mFilterKey, this.mFilterId);
        }
    }

    public final SearchFilterAppliedBinding getBinding() {
        return this.binding;
    }

    public final String getMFilterId() {
        return this.mFilterId;
    }

    public final String getMFilterKey() {
        return this.mFilterKey;
    }

    public final SearchFilterListener getMListener() {
        return this.mListener;
    }

    public final void setListener(SearchFilterListener searchFilterListener) {
        this.mListener = searchFilterListener;
    }

    public final void setMFilterId(String mFilterId) {
        this.mFilterId = mFilterId;
    }

    public final void setMFilterKey(String mFilterKey) {
        this.mFilterKey = mFilterKey;
    }

    public final void setMListener(SearchFilterListener searchFilterListener) {
        this.mListener = searchFilterListener;
    }

    public final void bindFilter(String displayText, int count, String filterKey, String filterId) {
        SearchFilterAppliedBinding binding = getBinding();
        TextView appliedFilterText = binding.appliedFilterText;
        appliedFilterText.setText(displayText);
        // A count of zero or less clears the text instead of showing the separator. For example,
        // 12 shows midDot followed by "12", while 0 shows nothing.
        if (count > 0) {
            TextView hotelCount = binding.hotelCount;
            hotelCount.setText(this.midDot + count);
        } else {
            TextView hotelCount = binding.hotelCount;
            hotelCount.setText("");
        }
        // Storing these makes later taps report this binding's filter; a rebind overwrites them.
        this.mFilterKey = filterKey;
        this.mFilterId = filterId;
    }
}
