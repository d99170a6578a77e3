package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Simplest class so we don't have to override all
 * the methods from base interface
 */
public abstract class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Each default does nothing, so a callback that a subclass leaves unoverridden is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
