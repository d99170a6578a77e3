/*
 * Registers itself as the pager's page-change listener, stores the selected position and redraws,
 * passing every callback on to one optional listener set through setOnPageChangeListener. The dot
 * count is the real page count when one was set, else the adapter's count, else zero, and nothing
 * is drawn at zero. setCurrentItem moves the pager as well as the dots, while refresh only rereads
 * the pager's position.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a view pager, one a page, the current page's dot filled. For a cyclic pager
 * the real page count is set, and the current item is taken modulo it.
 */
public class CircularPageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    /**
     * -1 means unset, so getCount falls back to the adapter; any value of 0 or more overrides it.
     */
    private int realPageCount = -1;
    private int currentItem;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public CircularPageIndicator(Context context) {
        this(context, null);
    }

    public CircularPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        fillPaint.setColor(Color.DKGRAY);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setRealPageCount(int count) {
        realPageCount = count;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Unregistering from the previous pager stops it from still moving these dots after a
        // switch.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentItem = pager.getCurrentItem();
        invalidate();
    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        setCurrentItem(initialPosition);
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) viewPager.setCurrentItem(item);
        // Stored directly, so the dots move even before any pager is attached.
        currentItem = item;
        invalidate();
    }

    public void refresh() {
        if (viewPager != null) currentItem = viewPager.getCurrentItem();
        invalidate();
    }

    private int getCount() {
        if (realPageCount >= 0) return realPageCount;
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count <= 0) return;
        float gap = radius * 3;
        // Dots sit 3 radii apart and are centred: with a radius of 6px, 3 dots and a width of
        // 100px, start is (100 - 36) / 2 = 32, giving centres at 32, 50 and 68.
        float start = (getWidth() - (count - 1) * gap) / 2f;
        float cy = getHeight() / 2f;
        // Maps a cyclic pager's position onto the real pages: item 7 with 3 real pages fills dot
        // 1.
        int selected = currentItem % count;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * gap, cy, radius, i == selected ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Relayed so that a listener given to the indicator hears the same events without
        // registering on the pager itself.
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
