/*
 * Binds the search results filter header layout by hand: the constructor looks up the btn_filter
 * and btn_filter_legacy views and the rv_filters list by id, and inflate wraps the inflated root
 * without the mapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;


public class SearchResultHeaderFilterBinding extends ViewDataBinding {

    public final View btnFilter;
    public final View btnFilterLegacy;
    public final RecyclerView rvFilters;

    public SearchResultHeaderFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnFilter = root.findViewById(R.id.btn_filter);
        this.btnFilterLegacy = root.findViewById(R.id.btn_filter_legacy);
        this.rvFilters = root.findViewById(R.id.rv_filters);
    }

    public static SearchResultHeaderFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The app's mapper does not name this layout: the binding is made here.
        View root = inflater.inflate(R.layout.search_result_header_filter, parent, attachToParent);
        // When attached, LayoutInflater.inflate returns the parent itself, not the new view, so
        // the new root is taken as the parent's last child, where addView put it; this needs a
        // non-null parent.
        return new SearchResultHeaderFilterBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
