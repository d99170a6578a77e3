package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Declares no members of its own. Code can use this name for the parent listener type.
 */
public interface PageChangeListener extends ViewPager.e {

}
