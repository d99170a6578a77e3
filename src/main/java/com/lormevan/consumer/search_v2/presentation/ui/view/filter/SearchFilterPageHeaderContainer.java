/*
 * A filter page header with a left icon button, a title and a right text button, all filled from
 * FilterHeaderData. bind does nothing for null data; otherwise it binds the left CTA, the title
 * and the right CTA in that order. The left icon sends its CTA's action URL to onActionUrlClicked,
 * and the right button calls onSecondaryCtaClicked. Each handler reads the listener field when
 * tapped, so taps do nothing while no listener is set.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.FilterHeaderData;
import com.lormevan.consumer.search_v2.network.model.SearchCta;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.SimpleIconView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconResolver;
import unnamed.NullSafeUtils;
import unnamed.ResourceUtils;
import unnamed.SearchFilterHeaderBinding;
import unnamed.SearchFilterListener;

public final class SearchFilterPageHeaderContainer extends OyoConstraintLayout {
    public final SearchFilterHeaderBinding binding;
    public SearchFilterListener listener;

    /**
     * Mask 4 defaults only the style to 0. This class has no context-only constructor, so it needs
     * an attribute set or the full constructor.
     */
    public SearchFilterPageHeaderContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SearchFilterPageHeaderContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // attachToRoot true places the inflated layout inside this view.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_header, this, true);
        this.binding = (SearchFilterHeaderBinding) inflate;
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style
    public SearchFilterPageHeaderContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final SearchFilterHeaderBinding getBinding() {
        return this.binding;
    }

    public final SearchFilterListener getListener$Consumer_5_7_2_uploadRelease() {
        return this.listener;
    }

    public final void setListener$Consumer_5_7_2_uploadRelease(SearchFilterListener searchFilterListener) {
        this.listener = searchFilterListener;
    }

    public final void bind(FilterHeaderData filterHeaderData) {
        if (filterHeaderData != null) {
            bindLeftCta(filterHeaderData.getLeftCta());
            bindTitle(filterHeaderData.getPageTitle());
            bindRightCta(filterHeaderData.getRightCta());
        }
    }

    public final void bindLeftCta(final SearchCta searchCta) {
        // A null CTA leaves the left icon, and any handler from an earlier bind, untouched rather
        // than hiding or clearing it.
        if (searchCta != null) {
            SimpleIconView simpleIconView = this.binding.leftCta;
            // The icon code is turned into an int by NullSafeUtils.toInt and mapped by
            // IconResolver. The resulting iconId resource is read as the string that
            // SimpleIconView displays.
            simpleIconView.setIcon(ResourceUtils.getString(IconResolver.getIcon(NullSafeUtils.toInt(searchCta.getIconCode())).iconId));
            simpleIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SearchFilterListener listener = SearchFilterPageHeaderContainer.this.getListener$Consumer_5_7_2_uploadRelease();
                    if (listener != null) {
                        // The CTA is captured as final, so the URL is read at tap time from the
                        // CTA bound here, not from a later bind.
                        listener.onActionUrlClicked(searchCta.getActionUrl());
                    }
                }
            });
        }
    }

    public final void bindTitle(String title) {
        TextView textView = this.binding.title;
        // A null title becomes an empty string, so any earlier text is cleared instead of kept.
        textView.setText(title != null ? title : "");
    }

    public final void bindRightCta(SearchCta searchCta) {
        // As with the left CTA, null leaves the right button as it was; a non-null CTA's title is
        // set as is.
        if (searchCta != null) {
            TextView textView = this.binding.rightCta;
            textView.setText(searchCta.getTitle());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SearchFilterListener listener = SearchFilterPageHeaderContainer.this.getListener$Consumer_5_7_2_uploadRelease();
                    if (listener != null) {
                        listener.onSecondaryCtaClicked();
                    }
                }
            });
        }
    }
}
