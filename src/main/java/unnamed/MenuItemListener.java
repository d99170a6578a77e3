package unnamed;

import com.lormevan.consumer.api.model.MenuItem;

/**
 *  Listener for user's selection of menu item
 */
public interface MenuItemListener {
    /**
     * Takes the api model MenuItem, not android.view.MenuItem.
     */
    void onMenuItemSelected(MenuItem menuItem);
}
