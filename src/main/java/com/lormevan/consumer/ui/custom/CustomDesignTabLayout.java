/*
 * Extends the material TabLayout to draw a bottom indicator under each tab's text as a compound
 * drawable and to track, for each tab, whether the indicator is showing. setupTabIndicators must
 * run after the tabs are added. It sizes the state array to the tab count and gives every tab text
 * vertical padding, a bold typeface, the font helper and the invisible indicator. setTabIndicator
 * then changes one tab's drawable only when the stored state differs.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lormevan.consumer.R;

import unnamed.ViewHelper;

public class CustomDesignTabLayout extends TabLayout {
    /**
     * Holds one entry per tab, all false right after setupTabIndicators. It is null before that
     * call, which makes setTabIndicator do nothing.
     */
    boolean[] indicatorStates;

    public CustomDesignTabLayout(Context context) {
        super(context);
    }

    public CustomDesignTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDesignTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * To set/reset bottom indicator for different tabs
     */
    public void setTabIndicator(int pos, boolean visible) {
        // Positions past the array and repeat calls with the same value are skipped, so calling
        // setTabIndicator(1, true) twice redraws only once.
        if(indicatorStates != null && pos < indicatorStates.length && indicatorStates[pos] != visible) {
            ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
            // Reaches the tab text by child position: the layout's first child is the tab strip,
            // and index 1 inside each tab view is cast to the text view.
            AppCompatTextView tabTextView = (AppCompatTextView) ((ViewGroup)slidingTabStrip.getChildAt(pos)).getChildAt(1);
            tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, visible ? R.drawable.tab_bottom_indicator : R.drawable.tab_bottom_indicator_invisible);
            indicatorStates[pos] = visible;
        }
    }

    /**
     * To setup bottom indicators for all the tabs
     */
    public void setupTabIndicators() {
        int padding = getResources().getDimensionPixelSize(R.dimen.tab_bottom_indicator_padding);
        // Rebuilding the array resets every tracked state to false, which matches the invisible
        // drawable set on each tab below.
        indicatorStates = new boolean[getTabCount()];
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        for(int i=0;i<getTabCount();i++) {
            AppCompatTextView tabTextView = (AppCompatTextView) ((ViewGroup)slidingTabStrip.getChildAt(i)).getChildAt(1);
            tabTextView.setPadding(tabTextView.getPaddingLeft(), padding, tabTextView.getPaddingRight(), padding);
            tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.tab_bottom_indicator_invisible);
            tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
            ViewHelper.applyFont(tabTextView);
        }
    }
}
