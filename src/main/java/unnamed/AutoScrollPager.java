package unnamed;

import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.CircularPageIndicator;
import com.lormevan.consumer.ui.view.OyoViewPager;

/**
 * Sets up a looping view pager with its page indicator and touch handling
 */
public class AutoScrollPager {

    /**
     * Static, so the value is shared by every pager. It is restored on each touch down.
     */
    private static float defaultScrollFactor = 0.75f;
    private final OyoViewPager viewPager;
    private final CircularPageIndicator indicator;
    private final CyclicPagerAdapter adapter;

    /**
     * Delay before the auto-scroll runnable is posted again after a touch ends.
     */
    private int intervalMs = 5000;
    private Handler handler;
    private Runnable autoScrollRunnable;
    private ViewPager.OnPageChangeListener externalPageListener;

    private boolean isDragging;
    private final BaseActivity activity;
    private boolean hasIndicator;
    private int scrollState;
    private int scrollFactor = 6;

    /**
     * Constructor
     *
     * @param activity    Activity in which pager is embedded
     * @param viewPager   Pager instance
     * @param indicator   Indicator instance
     * @param adapter     Cyclic pager adapter
     */
    public AutoScrollPager(BaseActivity activity, OyoViewPager viewPager, CircularPageIndicator indicator, CyclicPagerAdapter adapter) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.adapter = adapter;
        // Pager setup always runs with the page listener enabled.
        setupViewPager(true);
    }

    /**
     * Constructor
     * @param activity Activity in which pager is embedded
     * @param pagerId Pager ID
     * @param indicatorId Indicator ID
     * @param adapter Adapter instance
     */
    public AutoScrollPager(BaseActivity activity, int pagerId, int indicatorId, CyclicPagerAdapter adapter) {
        // A missing indicator is allowed, and hasIndicator covers it. A missing pager is not.
        this(activity, (OyoViewPager) activity.findViewById(pagerId),
                (CircularPageIndicator) activity.findViewById(indicatorId), adapter);
    }

    public OyoViewPager getViewPager() {
        return viewPager;
    }

    private void setupViewPager(boolean pageListener) {
        hasIndicator = (this.indicator != null);
        viewPager.initScroller();
        viewPager.setAdapter(adapter);
        // With pageListener true this runs even when getCount() is 0. It is skipped when adapter.size()
        // is zero, as the modulo in getStartPosition would throw ArithmeticException.
        if ((pageListener || adapter.getCount() > 0) && adapter.size() > 0) {
            viewPager.setCurrentItem(getStartPosition());
            if (hasIndicator) {
                // The indicator gets the real page count, while the pager works with the looping
                // count from getCount().
                this.indicator.setRealPageCount(adapter.size());
            }
        }

        if (hasIndicator) {
            indicator.setViewPager(viewPager);
        }

        this.viewPager.setScrollDurationFactor(defaultScrollFactor);
        attachTouchListener();
        if (activity != null && hasIndicator) {
            this.indicator.setFillColor(AppUtils.resolveColor(activity, R.color.white));
        }

        // With no pages, no listener is attached, so externalPageListener receives no callbacks.
        if (pageListener && adapter.getCount() > 0) {
            this.viewPager.setOnPageChangeListener(pageChangeListener);
        }

        // Auto-scroll: every intervalMs the pager moves on a page and posts the runnable again.
        handler = new Handler();
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, intervalMs);
            }
        };
        handler.postDelayed(autoScrollRunnable, intervalMs);
    }

    private int getStartPosition() {
        // Largest position not above 50000 that maps to the first real page
        int mid = 50000;
        // With 3 real pages, 50000 % 3 = 2, so paging starts at 49998.
        return mid - mid % adapter.size();
    }

    /**
     * Overrides the default factor until the next touch down, which resets it to
     * defaultScrollFactor.
     */
    public void setScrollDurationFactor(int scrollFactor) {
        this.scrollFactor = scrollFactor;
        this.viewPager.setScrollDurationFactor(this.scrollFactor);
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (externalPageListener != null) {
                externalPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (indicator != null) {
                indicator.setCurrentItem(position);
            }

            // Settling is never stored, so this shows whether the last non-settling state was a
            // user drag.
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                isDragging = true;
            } else {
                isDragging = false;
            }

            if (externalPageListener != null) {
                externalPageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state != ViewPager.SCROLL_STATE_SETTLING) {
                scrollState = state;
            }

            if (externalPageListener != null) {
                externalPageListener.onPageScrollStateChanged(state);
            }

        }
    };

    private void attachTouchListener() {
        this.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // getAction() is not masked, so pointer events for a second finger land in
                // default. Returning false lets the pager still handle the touch itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        // A touch stops any pending auto-scroll and restores the default scroll
                        // speed.
                        viewPager.setScrollDurationFactor(defaultScrollFactor);
                        if (handler != null) {
                            handler.removeCallbacks(autoScrollRunnable);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Restart the handler when the touch ends
                        if (handler != null) {
                            // Cleared before posting so only one runnable is ever pending.
                            handler.removeCallbacks(autoScrollRunnable);
                            handler.postDelayed(autoScrollRunnable, intervalMs);
                        }

                        break;
                    }
                    default:
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Unhook the runnable that is set when used in auto-scroll mode.
     */
    public void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollRunnable);
            // Nulling the handler stops the touch listener from scheduling auto-scroll again.
            handler = null;
            autoScrollRunnable = null;
        }
        viewPager.removeOnPageChangeListener(externalPageListener);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        this.viewPager.setCurrentItem(item, smoothScroll);
    }

}
