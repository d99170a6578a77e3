/*
 * A horizontal list of applied filters. The RecyclerView sets itself up with a horizontal
 * LinearLayoutManager and a SearchAppliedFilterAdapter that is created lazily on first access and
 * reused after that. setListener only stores the listener; it reaches the adapter when
 * setAppliedFilters runs, so the listener should be set before the filter list is pushed.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.domain.models.AppliedFilterData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.SearchAppliedFilterAdapter;
import unnamed.SearchFilterListener;

public final class SearchAppliedFiltersHeaderContainer extends RecyclerView {
    /**
     * Holds the one property reference for the lazily delegated adapter, built once in the static
     * initializer.
     */
    public static final KProperty[] delegatedProperties;
    public SearchFilterListener listener;
    public final Lazy appliedFilterAdapterLazy;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchAppliedFiltersHeaderContainer.class), "appliedFilterAdapter",
                "getAppliedFilterAdapter()Lcom/lormevan/consumer/search_v2/presentation/ui/adapter/SearchAppliedFilterAdapter;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public SearchAppliedFiltersHeaderContainer(final Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The lazy block captures the constructor's context. It is first run by the setAdapter
        // call below, so the adapter attached there is the same instance that later calls update.
        this.appliedFilterAdapterLazy = LazyKt.lazy(new Function0<SearchAppliedFilterAdapter>() {
            @Override
            public final SearchAppliedFilterAdapter invoke() {
                return new SearchAppliedFilterAdapter(context);
            }
        });
        // 0 is the horizontal orientation, and false keeps the normal, non-reversed item order.
        setLayoutManager(new LinearLayoutManager(context, 0, false));
        setAdapter(getAppliedFilterAdapter());
    }

    // Kotlin default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style
    public SearchAppliedFiltersHeaderContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final SearchAppliedFilterAdapter getAppliedFilterAdapter() {
        Lazy lazy = this.appliedFilterAdapterLazy;
        KProperty kProperty = delegatedProperties[0];
        return (SearchAppliedFilterAdapter) lazy.getValue();
    }

    public final void setAppliedFilters(List<AppliedFilterData> list) {
        // The listener is copied to the adapter on every call, even when the list is null. A null
        // list therefore still updates the callback target while leaving the current items in
        // place.
        getAppliedFilterAdapter().setListener(this.listener);
        if (list != null) {
            getAppliedFilterAdapter().setItems(list);
        }
    }

    public final void setListener(SearchFilterListener searchFilterListener) {
        this.listener = searchFilterListener;
    }
}
