/*
 * Data binding for the search results header. It holds a motion container, a toolbar, a filter
 * shortcuts strip and two date-guest views, one for the collapsed state and one for the expanded
 * state. The constructor resolves all six once into typed fields, so callers can drive each child
 * view directly. Instances come from DataBindingUtil through inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

public class ViewSearchResultsHeaderBinding extends ViewDataBinding {

    /**
     * The collapsed and expanded date-guest containers share one view type. They differ only by
     * the id they are found under.
     */
    public final com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2 dateGuestCollapsedContainer;
    public final com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderDateGuestViewV2 dateGuestExpandedContainer;
    public final com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultHeaderFilterView filterShortcutsView;
    public final com.lormevan.consumer.ui.view.ExpandView motionContainer;
    public final OyoConstraintLayout toolbarAndDateGuestContainer;
    public final com.lormevan.consumer.search_v2.presentation.ui.view.listing.header.SearchResultsHeaderToolbarView toolbarView;

    public ViewSearchResultsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If an id is missing from the layout, findViewById gives null for that field. The cast to
        // each field's type fails if the view under that id has a different class.
        this.dateGuestCollapsedContainer = root.findViewById(R.id.date_guest_collapsed_container);
        this.dateGuestExpandedContainer = root.findViewById(R.id.date_guest_expanded_container);
        this.filterShortcutsView = root.findViewById(R.id.filter_shortcuts_view);
        this.motionContainer = root.findViewById(R.id.motion_container);
        this.toolbarAndDateGuestContainer = root.findViewById(R.id.toolbar_and_date_guest_container);
        this.toolbarView = root.findViewById(R.id.toolbar_view);
    }

    public static ViewSearchResultsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent supplies the root's layout params, and attachToParent also adds the root
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
