/*
 * Base for a vertical, full-width widget whose shared layout holds one vertical RecyclerView.
 * Subclasses attach their own adapter and implement bind for the config.
 */
package com.lormevan.consumer.search.landing.fragment.city.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonRecyclerBinding;
import unnamed.ConfigurableView;

public abstract class SearchPopularRecentBaseClass extends OyoLinearLayout implements ConfigurableView<SearchItemWithIconConfig> {
    @NotNull
    public final CommonRecyclerBinding binding;

    public SearchPopularRecentBaseClass(@NotNull Context context){
        // The shorter constructors pass a null attribute set and style 0 to the full constructor.
        this(context, null, 0);
    }

    public SearchPopularRecentBaseClass(@NotNull Context context, @Nullable AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }

    @NotNull
    public final CommonRecyclerBinding getBinding() {
        return this.binding;
    }

    public SearchPopularRecentBaseClass(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAtr){
        super(context, attrs, defStyleAtr);
        // The binding is inflated with attach set to true, so the layout becomes a child of this
        // view.
        CommonRecyclerBinding binding = CommonRecyclerBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        // Orientation 1 is vertical. The params are match-parent wide and wrap-content high, and
        // the list manager is vertical and not reversed.
        setOrientation(1);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));
        RecyclerView commonRecyclerView = binding.commonRecyclerview;
        commonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    }
}
