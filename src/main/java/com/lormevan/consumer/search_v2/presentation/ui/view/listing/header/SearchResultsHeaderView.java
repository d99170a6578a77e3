/*
 * Stacks the toolbar, the date/guest selector and the filter shortcuts into one MotionLayout
 * header and passes calls on to each section. The date/guest section has an expanded and a
 * collapsed container, and which one is used is chosen once per instance from AppConfig's
 * new-search-header flag. The show methods bind a section and make it and the header visible; for
 * date/guest and filters they also set a flag that later visibility calls check, so until then
 * those calls hide the section or do nothing. lockHeader and unlockHeader drive the motion
 * container and record its state in isCollapsed.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderToolbarConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.DateRoomSelectionVm;
import unnamed.ViewSearchResultsHeaderBinding;
import unnamed.SearchResultsHeaderListener;
import unnamed.RatingBarUtils;
import unnamed.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseLogger;

public final class SearchResultsHeaderView extends MotionLayout {

    public SearchResultsHeaderView(Context context) {
        // Mask 6 sets bits 1 and 2, so this resolves to (context, null, 0).
        this(context, null, 0, 6, (null));
    }

    public SearchResultsHeaderView(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyle, giving (context, attrs, 0).
        this(context, attrs, 0, 4, (null));
    }

    // bit 1 of the mask defaults attrs to null, bit 2 defaults defStyle to 0
    public SearchResultsHeaderView(Context context, AttributeSet attrs,
        int defStyle, int mask, Object obj) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public SearchResultsHeaderView(Context context, AttributeSet attrs,
        int defStyle) {
        super(context, attrs, defStyle);
        binding = ViewSearchResultsHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // Starting at true makes the first lockHeader call a no-op until unlockHeader has run
        // once.
        isCollapsed = true;
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // The expanded container starts outside expanded mode.
        binding.dateGuestExpandedContainer.setExpandedMode(false);
    }

    /**
     * The isCollapsed guard makes repeated calls no-ops, so the motion transition is not
     * restarted. This sets isCollapsed to true and calls expand on the motion container.
     */
    public final void lockHeader() {
        if (isCollapsed) {
            return;
        }
        isCollapsed = true;
        binding.motionContainer.expand();
    }

    /**
     * Mirror of lockHeader: it runs only when isCollapsed is true, clears it and calls collapse.
     */
    public final void unlockHeader() {
        if (!isCollapsed) {
            return;
        }
        isCollapsed = false;
        binding.motionContainer.collapse();
    }

    /**
     * Toggles the header and three sections together; the filter shortcuts keep their own
     * visibility.
     */
    public final void setSectionsVisible(boolean isVisible) {
        RatingBarUtils.setVisible(this, isVisible);
        RatingBarUtils.setVisible(binding.toolbarView, isVisible);
        RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, isVisible);
        RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, isVisible);
    }

    public final boolean isToolbarAndDateGuestVisible() {
        OyoConstraintLayout toolbarAndDateGuestContainer = binding.toolbarAndDateGuestContainer;
        Intrinsics.checkNotNullExpressionValue(toolbarAndDateGuestContainer, "toolbarAndDateGuestContainer");
        return RatingBarUtils.isVisible(toolbarAndDateGuestContainer);
    }

    public final void setLogger(BaseLogger logger) {
    }

    /**
     * One listener object is shared by all four child sections.
     */
    public final void setListener(SearchResultsHeaderListener resultsHeaderListener) {
        Intrinsics.checkNotNullParameter(resultsHeaderListener, "listener");
        binding.toolbarView.setListener(resultsHeaderListener);
        binding.dateGuestExpandedContainer.setListener(resultsHeaderListener);
        binding.dateGuestCollapsedContainer.setListener(resultsHeaderListener);
        binding.filterShortcutsView.setListener(resultsHeaderListener);
    }

    public final void setToolbarViewDefaultState() {
        binding.toolbarView.setDefault();
    }

    public final void setSavedHotelsEnabled(boolean isEnabled) {
        binding.toolbarView.setSavedHotelsEnabled(isEnabled);
    }

    public final void updateSavedCount(int actionSource) {
        binding.toolbarView.updateSavedCount(actionSource);
    }

    /**
     * Does nothing until showFilterView has run; after that, true locks the header and false
     * unlocks it.
     */
    public final void setToolbarAndDateGuestVisibility(boolean showFromSearchHeader) {
        if (!hasFilterConfig) {
            return;
        }
        if (showFromSearchHeader) {
            lockHeader();
        }
        else {
            unlockHeader();
        }
    }

    /**
     * Only the old layout with isVisible false shows the collapsed container. Every other case,
     * including the new layout with false, shows the expanded one and hides the collapsed one.
     */
    public final void updateDateGuestVisibility(boolean isVisible) {
        if (!isNewLayout && !isVisible) {
            RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, false);

            RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, true);
        }
        else {
            RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, true);

            RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, false);
        }
    }

    /**
     * Without a date/guest config, both containers are hidden whatever visible says. Otherwise
     * only the container for the current layout is toggled.
     */
    public final void setDateGuestVisible(boolean visible) {
        if (!hasDateGuestConfig) {
            RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, false);

            RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, false);
        }
        else if (isNewLayout) {
            RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, visible);
        }
        else {
            RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, visible);
        }
    }

    /**
     * Rebinds the filters without touching visibility or hasFilterConfig, unlike showFilterView.
     */
    public final void updateFilterConfig(SearchResultsHeaderFilterConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        binding.filterShortcutsView.bind(config);
    }

    public final void setFilterVisible(boolean isVisible) {
        if (!hasFilterConfig) {
            RatingBarUtils.setVisible(binding.filterShortcutsView, false);
        }
        else {
            RatingBarUtils.setVisible(binding.filterShortcutsView, isVisible);
        }
    }

    /**
     * Binds both containers, so the same selection shows whichever one is visible.
     */
    public final void bindDateGuestData(DateRoomSelectionVm data) {
        Intrinsics.checkNotNullParameter(data, "data");

        binding.dateGuestExpandedContainer.bindDateRoomSelection(data);
        binding.dateGuestCollapsedContainer.bindDateRoomSelection(data);
    }

    public final void setDateGuestViewWithDefaultConfig(DateRoomSelectionVm defaultConfig) {
        binding.dateGuestExpandedContainer.setDefaultConfig(defaultConfig);
        binding.dateGuestCollapsedContainer.setDefaultConfig(defaultConfig);
    }

    /**
     * Sets hasDateGuestConfig so setDateGuestVisible can later show the container. Only the
     * container for the current layout is shown and bound.
     */
    public final void showDateGuestView(SearchResultsHeaderDateGuestConfig dateGuestConfig) {
        hasDateGuestConfig = true;
        RatingBarUtils.setVisible(this, true);
        if (isNewLayout) {
            RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, true);
            RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, false);

            binding.dateGuestExpandedContainer.bind(dateGuestConfig);
        }
        else {
            RatingBarUtils.setVisible(binding.dateGuestCollapsedContainer, true);
            RatingBarUtils.setVisible(binding.dateGuestExpandedContainer, false);

            binding.dateGuestCollapsedContainer.bind(dateGuestConfig);
        }
    }

    /**
     * Sets no flag. With a null config the toolbar's bind returns early, so it becomes visible
     * still showing its previous state.
     */
    public final void showToolbarView(SearchResultsHeaderToolbarConfig toolbarConfig) {
        RatingBarUtils.setVisible(this, true);
        RatingBarUtils.setVisible(binding.toolbarView, true);
        SearchResultsHeaderToolbarView toolbarView1 = binding.toolbarView;
        toolbarView1.bind(toolbarConfig);
    }

    /**
     * Sets hasFilterConfig, which setFilterVisible and setToolbarAndDateGuestVisibility require
     * before they act.
     */
    public final void showFilterView(SearchResultsHeaderFilterConfig filterConfig) {
        hasFilterConfig = true;
        RatingBarUtils.setVisible(this, true);
        RatingBarUtils.setVisible(binding.filterShortcutsView, true);

        binding.filterShortcutsView.bind(filterConfig);
    }

    /**
     * Read once per instance; it picks the expanded container for the new layout and the collapsed
     * one otherwise.
     */
    private final boolean isNewLayout = AppConfig.getInstance().isNewSearchHeaderEnabled();

    private final ViewSearchResultsHeaderBinding binding;

    private boolean isCollapsed;

    /**
     * Set to true only by showDateGuestView; hasFilterConfig below is set only by showFilterView,
     * and neither is reset.
     */
    private boolean hasDateGuestConfig;

    private boolean hasFilterConfig;

    private static final int GONE_VISIBILITY = 8;

    private static final HeaderViewCompanion Companion = new HeaderViewCompanion();

    private static final class HeaderViewCompanion {

        private HeaderViewCompanion() {
        }
    }
}
