/*
 * One TextView per adapter page is built inside a horizontally scrolling LinearLayout when
 * setViewPager runs. The titles are recoloured when the pager selects a page or a colour setter
 * runs. The styling fields hold their values so titles built later pick them up.
 */
package com.lormevan.consumer.ui.view.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of page titles bound to a view pager that it need not sit in: the current page's title in
 * the text colour, the others in the secondary colour; tapping a title turns the pager to it.
 */
public class IndependentPagerTitleStrip extends HorizontalScrollView {

    private final LinearLayout row;
    private ViewPager viewPager;
    private int textColor = Color.BLACK;
    private int textColorSecondary = Color.GRAY;
    private float letterSpacing;
    private int gravity = Gravity.CENTER_VERTICAL;

    public IndependentPagerTitleStrip(Context context) {
        this(context, null);
    }

    public IndependentPagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        // This row is the strip's only child; titles are added to the row, not to the scroll view.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setGravity(int gravity) {
        // Kept for titles built by later setViewPager calls; titles already in the row keep their
        // own gravity.
        this.gravity = gravity;
        row.setGravity(gravity);
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTitles();
    }

    public void setTextColorSecondary(int color) {
        textColorSecondary = color;
        updateTitles();
    }

    public void setLetterSpacing(float spacing) {
        letterSpacing = spacing;
        for (int i = 0; i < row.getChildCount(); i++) ((TextView) row.getChildAt(i)).setLetterSpacing(spacing);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitles();
            }
        });
        // Titles are rebuilt from the adapter as it stands now; pages added to the adapter later
        // get no title until setViewPager runs again, and a null adapter leaves the row empty.
        row.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Twelve density-independent pixels on each side; at density 2.0 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int page = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(gravity);
            title.setLetterSpacing(letterSpacing);
            title.setPadding(padding, 0, padding, 0);
            // Reads the viewPager field at tap time, so a tap turns whichever pager was set most
            // recently.
            title.setOnClickListener(v -> viewPager.setCurrentItem(page));
            row.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTitles();
    }

    private void updateTitles() {
        // Colours by child index against the current page: with no pager, page 0 (the first title)
        // takes the text colour.
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < row.getChildCount(); i++) {
            ((TextView) row.getChildAt(i)).setTextColor(i == current ? textColor : textColorSecondary);
        }
    }
}
