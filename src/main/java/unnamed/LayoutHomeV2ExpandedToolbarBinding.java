/*
 * Data-binding wrapper for layout_home_v2_expanded_toolbar that finds nine toolbar views by id in
 * its constructor and exposes them as public final fields, one typed as TextView and the rest as
 * plain View. You get one by inflating the layout or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutHomeV2ExpandedToolbarBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers must cast it before using any widget-specific methods.
     */
    public final View btnHetNavigationMenu;
    public final View headerBackground;
    public final View itvHetSearchBar;
    public final View logo;
    public final View menuIcon;
    public final View rightIcon;
    /**
     * If the view with id search_hint is not a TextView, construction throws ClassCastException.
     */
    public final TextView searchHint;
    public final View searchIcon;
    public final View toolbarContainer;

    public LayoutHomeV2ExpandedToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If an id is missing under root, its field is left null.
        this.btnHetNavigationMenu = root.findViewById(R.id.btn_het_navigation_menu);
        this.headerBackground = root.findViewById(R.id.header_background);
        this.itvHetSearchBar = root.findViewById(R.id.itv_het_search_bar);
        this.logo = root.findViewById(R.id.logo);
        this.menuIcon = root.findViewById(R.id.menu_icon);
        this.rightIcon = root.findViewById(R.id.right_icon);
        this.searchHint = root.findViewById(R.id.search_hint);
        this.searchIcon = root.findViewById(R.id.search_icon);
        this.toolbarContainer = root.findViewById(R.id.toolbar_container);
    }

    public static LayoutHomeV2ExpandedToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_v2_expanded_toolbar, parent, attachToParent);
    }

    public static LayoutHomeV2ExpandedToolbarBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root built without parent layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutHomeV2ExpandedToolbarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
