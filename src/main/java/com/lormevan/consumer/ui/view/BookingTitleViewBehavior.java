/*
 * Ties a HeaderView child to any AppBarLayout in the same CoordinatorLayout: layoutDependsOn
 * selects the app bar, and each of its moves calls updateHeaderPosition. That method turns the app
 * bar's scroll position into a collapse fraction from 0 to 1 and places the header's Y from it. On
 * releases before Lollipop, it also hides the header at full collapse. Every callback casts the
 * child to HeaderView, so the behavior can only be attached to that type.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.os.Build;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.ViewUtils;

/**
 * Moves a {@link HeaderView} along with an {@link AppBarLayout} as the app bar scrolls.
 */
public class BookingTitleViewBehavior extends CoordinatorLayout.Behavior {
    private Context context;
    /**
     * Tracks the visibility last set below Lollipop so setVisibility is called only on
     * transitions.
     */
    private boolean collapsed;
    private int centerX;
    private int centerY;
    private int titleOffset;
    private int initialTop;
    private int collapsedHeight;
    private int actionBarSize;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return onStartNestedScrollHeader(coordinatorLayout, (HeaderView) child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isAppBarDependency(parent, (HeaderView) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateHeaderPosition(parent, (HeaderView) child, dependency);
    }

    public BookingTitleViewBehavior(Context context, AttributeSet attrs) {
        this.context = context;

        // The status-bar height and action-bar size are taken once, at construction, and not
        // updated later.
        collapsedHeight = ViewUtils.getStatusBarHeight(this.context.getResources());
        actionBarSize = getActionBarSize();
    }

    public boolean isAppBarDependency(CoordinatorLayout parent, HeaderView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean updateHeaderPosition(CoordinatorLayout parent, HeaderView child, View dependency) {
        resetOffsets(parent, child, dependency);

        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        // The usable scroll distance leaves out the status-bar height, which the app bar never
        // scrolls through here.
        final int maxScrollDistance = appBarLayout.getTotalScrollRange() - collapsedHeight;
        final float depY = Math.abs(dependency.getY()) - collapsedHeight;
        // For example, scroll range 300 and status bar 24 give a max of 276; an app bar Y of -162
        // gives depY 138 and scale 0.5.
        float scale = depY / (maxScrollDistance);

        // negative (or undefined) progress counts as fully expanded
        if (!(scale > 0)) {
            scale = 0;
        }

        // At scale 0 the header sits titleOffset above the app bar's bottom edge. At scale 1 it is
        // centered in an action-bar-tall band that ends at that edge, since bottom - childH -
        // (actionBar - childH)/2 equals bottom - actionBar/2 - childH/2.
        child.setY(dependency.getHeight() + dependency.getY() - child.getHeight() - ((actionBarSize - child.getHeight()) * scale / 2) - (titleOffset * (1 - scale)));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (collapsed && scale < 1) {
                child.setVisibility(View.VISIBLE);
                collapsed = false;
            } else if (!collapsed && scale == 1) {
                child.setVisibility(View.GONE);
                collapsed = true;
            }
        }

        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    private void resetOffsets(CoordinatorLayout parent, HeaderView header, View dependency) {
        // Each value is recomputed while still 0 or when the header sets compact, and compact is
        // cleared at the end, so one flag triggers one recompute.
        if (centerX == 0 || header.compact) {
            centerX = parent.getWidth() / 2 - header.getWidth() / 2;
        }
        if (centerY == 0 || header.compact) {
            centerY = parent.getWidth() / 2 - header.getWidth() / 2;
        }
        if (titleOffset == 0 || header.compact) {
            // For example, an app bar 400px tall and a header 60px tall give a titleOffset of 140.
            titleOffset = dependency.getHeight() / 2 - header.getHeight();
        }
        if (initialTop == 0 || header.compact) {
            initialTop = 0;
        }

        header.compact = false;
    }


    public int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's action-bar size and converts it to pixels; a theme without the
        // attribute gives 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());

        return 0;
    }

    public boolean onStartNestedScrollHeader(CoordinatorLayout coordinatorLayout, HeaderView child, View directTargetChild, View target, int nestedScrollAxes) {
        // Defers to the base Behavior's default answer for nested scroll starts.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
