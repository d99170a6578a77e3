package unnamed;

import com.lormevan.consumer.api.model.MenuItem;

/**
 * Told by the food menu lists when a menu item's quantity changes.
 */
public interface MenuItemCallback {

    void onMenuItemSelected(MenuItem menuItem);
}
