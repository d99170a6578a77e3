/*
 * A filter page footer with a primary button and a clear-all button, both filled from
 * FilterFooterData. The constructor starts the primary button disabled and half transparent. bind
 * shows each button only when its CTA has a title, setting its text and a click handler, and hides
 * it otherwise. Clicks look up the listener when they happen, so setListener may be called before
 * or after bind, and a click with no listener is ignored. A primary click goes to
 * onPrimaryCtaClicked and a clear-all click to onSecondaryCtaClicked.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.search_v2.network.model.FilterFooterData;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SearchFilterFooterBinding;
import unnamed.SearchFilterListener;

public final class SearchFilterFooterContainer extends OyoConstraintLayout {
    public final SearchFilterFooterBinding binding;
    public SearchFilterListener listener;

    /**
     * Mask 6 sets both bits 2 and 4, so the attribute set falls back to null and the style to 0.
     */
    public SearchFilterFooterContainer(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 keeps the given attribute set and defaults only the style to 0.
     */
    public SearchFilterFooterContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SearchFilterFooterContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_footer, this, true);
        this.binding = (SearchFilterFooterBinding) inflate;
        setCtaState(false);
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style
    public SearchFilterFooterContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessor that the click handlers use to read the listener field at click time.
     */
    public static final SearchFilterListener getListenerOf(SearchFilterFooterContainer container) {
        return container.listener;
    }

    /**
     * The disabled state also dims the text to half opacity; enabling restores full opacity.
     */
    private final void setCtaState(boolean enabled) {
        TextView textView = this.binding.cta;
        textView.setEnabled(enabled);
        textView.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final SearchFilterFooterBinding getBinding() {
        return this.binding;
    }

    public final void setListener(SearchFilterListener searchFilterListener) {
        this.listener = searchFilterListener;
    }

    public final void bind(FilterFooterData filterFooterData) {
        // Null footer data and a null CTA both lead to a null title, which hides the button.
        CTA cta = filterFooterData != null ? filterFooterData.getCta() : null;
        String title = cta != null ? cta.getTitle() : null;
        if (title != null) {
            TextView textView = this.binding.cta;
            // 0 is VISIBLE; the 8 in the else branch is GONE, so a hidden button takes no layout
            // space.
            textView.setVisibility(0);
            textView.setText(title);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SearchFilterListener listener = getListenerOf(SearchFilterFooterContainer.this);
                    if (listener != null) {
                        listener.onPrimaryCtaClicked();
                    }
                }
            });
            // The primary button is enabled only once a title has been bound. If a later bind
            // hides it, it stays enabled but gone.
            setCtaState(true);
        } else {
            TextView textView = this.binding.cta;
            textView.setVisibility(8);
        }
        // The clear-all button is handled separately from the primary one, and its enabled state
        // and alpha are never changed here.
        CTA clearAllCta = filterFooterData != null ? filterFooterData.getClearAllCta() : null;
        String clearAllTitle = clearAllCta != null ? clearAllCta.getTitle() : null;
        if (clearAllTitle != null) {
            TextView clearAllView = this.binding.clearAllCta;
            clearAllView.setVisibility(0);
            clearAllView.setText(clearAllTitle);
            clearAllView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SearchFilterListener listener = getListenerOf(SearchFilterFooterContainer.this);
                    if (listener != null) {
                        listener.onSecondaryCtaClicked();
                    }
                }
            });
        } else {
            TextView clearAllView = this.binding.clearAllCta;
            clearAllView.setVisibility(8);
        }
    }
}
