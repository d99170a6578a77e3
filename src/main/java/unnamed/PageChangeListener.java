package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own. Code can use this name for the parent listener type.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {

}
