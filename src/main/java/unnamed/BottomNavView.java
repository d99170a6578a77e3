/*
 * Rebuilds a row of text tabs from the nav data each time select is called. The tab whose menu id
 * equals the id BottomNavProvider reports at that moment is marked selected.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.home_checkout.view.BottomNavProvider;
import com.lormevan.consumer.navigation.model.BottomNavData;
import com.lormevan.consumer.navigation.model.BottomNavMenu;

/** A bottom bar of text tabs; the tab of BottomNavProvider.selectedNavId is shown selected. */
public class BottomNavView extends LinearLayout {
    public BottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void select(BottomNavData data, boolean animate) {
        // Clears the old tabs first, so null data or data without menus leaves the bar empty.
        removeAllViews();
        if (data == null || data.getMenus() == null) {
            return;
        }
        for (BottomNavMenu menu : data.getMenus()) {
            TextView tab = new TextView(getContext());
            tab.setText(menu.getText());
            tab.setSelected(menu.getId() == BottomNavProvider.getSelectedNavId());
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
