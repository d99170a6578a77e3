/*
 * Builds a strip of tabs from filter section headers and highlights one of them. addTab creates a
 * FilterTabView per header in the inner item container and routes its clicks through one shared
 * handler. That handler marks the tab selected and then tells the registered OnTabClickListener.
 * selectTab recolors icons and, after the first selection, slides the selection line to the chosen
 * tab's row with a reused ValueAnimator. setTabApplied marks applied state on a tab found by
 * header id, and setTabIndicatorClickListener must be called before the first tab click.
 */
package com.lormevan.consumer.ui.custom;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.FilterSectionHeader;

import unnamed.AppUtils;
import unnamed.FilterTabView;

public class TabIndicatorContainerLayout extends LinearLayout {
    /**
     * Null until selectTab first matches an id; while null, the next selection does not animate.
     */
    private FilterTabView selectedTab;
    private View selectionLine;
    /**
     * Current vertical translation of the selection line in pixels, updated on each animation
     * frame so a new animation starts from where the line actually is.
     */
    private int lineOffset;
    private LinearLayout itemContainer;
    private ValueAnimator lineAnimator;

    public TabIndicatorContainerLayout(Context context) {
        super(context);
        init(context);
    }

    public TabIndicatorContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicatorContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabIndicatorContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // The inflated layout is attached to this view, so the line and item container can be
        // looked up on this directly.
        LayoutInflater.from(context).inflate(R.layout.plugin_filter_tab_layout, this, true);
        selectionLine = findViewById(R.id.filter_selection_line);
        itemContainer = (LinearLayout) findViewById(R.id.item_container);
    }

    public void addTab(FilterSectionHeader header) {
        FilterTabView tabView = new FilterTabView(getContext());
        tabView.setIcon(header.icon);
        tabView.setHeaderId(header.id);
        tabView.setHeader(header.header);
        itemContainer.addView(tabView);
        tabView.setOnClickListener(itemClickHandler);
    }

    public void removeAllTabs() {
        if (itemContainer != null) {
            itemContainer.removeAllViews();
        }
    }

    private final OnClickListener itemClickHandler = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast holds because addTab is the only place that sets this handler.
            FilterTabView filterTabView = (FilterTabView) v;
            // Selection is applied before notifying, so the listener sees the strip already
            // updated.
            selectTab(filterTabView.getHeaderId());
            tabClickListener.onTabSelected(filterTabView.getHeaderId(), filterTabView.getHeader());
        }
    };

    public void selectTab(long id) {
        // Tabs are matched by header id, not position; the matching position i is what drives the
        // line offset.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            FilterTabView tabView = (FilterTabView) itemContainer.getChildAt(i);
            if (tabView.getHeaderId() == id) {
                // The first selection has nothing to animate from, so it only sets the red icon
                // color instantly and leaves the line where it is.
                if (selectedTab != null) {
                    animateLineTo(i);
                    selectedTab.iconView.setTextColorAnimated(AppUtils.resolveColor(getContext(), R.color.filter_tab_icon_default_color));
                    tabView.iconView.setTextColorAnimated(AppUtils.resolveColor(getContext(), R.color.red));
                } else {
                    tabView.iconView.setTextColor(AppUtils.resolveColor(getContext(), R.color.red));
                }
                selectedTab = tabView;
            } else {
                // While selectedTab is still null, tabs before the match keep their color; tabs
                // after the match are reset because selectedTab is set by then.
                if (selectedTab != null && selectedTab.getHeaderId() != tabView.getHeaderId()) {
                    tabView.iconView.setTextColor(AppUtils.resolveColor(getContext(), R.color.filter_tab_icon_default_color));
                }
            }
        }
    }

    public void setTabApplied(long id, boolean applied) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            FilterTabView tabView = (FilterTabView) itemContainer.getChildAt(i);
            // Stops at the first tab with the id, so later tabs with a duplicate id are left
            // unchanged.
            if (tabView.getHeaderId() == id) {
                tabView.setApplied(applied);
                break;
            }
        }

    }

    private OnTabClickListener tabClickListener;

    public void setTabIndicatorClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        public void onTabSelected(long id, String name);
    }

    /**
     * Animates a indicator underline to a new tab selection.
     *
     * @param index Tab index to which the underline will animated
     */
    private void animateLineTo(int index) {
        // One animator is created lazily and reused across selections.
        lineAnimator = lineAnimator != null ? lineAnimator : ValueAnimator.ofInt(0, 0);
        // Retargeting a running animation drops its old listener so only the new one added below
        // moves the line.
        if (lineAnimator.isStarted()) {
            //Remove any other update listeners
            lineAnimator.removeAllUpdateListeners();
        }
        // The target is row height times index, e.g. with a 48 px row height index 3 gives 144 px;
        // index 0 or less returns the line to the top.
        lineAnimator.setIntValues(lineOffset, index <= 0 ? 0 : (getContext().getResources().getDimensionPixelSize(R.dimen.filter_item_row_height) * index));
        lineAnimator.setDuration(200);
        lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lineOffset = (int) animation.getAnimatedValue();
                selectionLine.setTranslationY(lineOffset);
            }
        });
        lineAnimator.start();
    }

}
