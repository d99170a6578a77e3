package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's view pager adapters.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
