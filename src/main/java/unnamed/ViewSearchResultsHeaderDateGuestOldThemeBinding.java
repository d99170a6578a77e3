/*
 * Data binding for the old-theme date and guest header layout, with no view fields. Instances come
 * from DataBindingUtil through inflate or bind, or from a constructor that keeps just the first of
 * several roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSearchResultsHeaderDateGuestOldThemeBinding extends ViewDataBinding {

    /**
     * Stores the root and registers no observed fields.
     */
    public ViewSearchResultsHeaderDateGuestOldThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ViewSearchResultsHeaderDateGuestOldThemeBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root counts. An empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSearchResultsHeaderDateGuestOldThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lends the root its layout params, and attachToParent also adds it.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header_date_guest_old_theme, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderDateGuestOldThemeBinding inflate(LayoutInflater inflater) {
        // Inflates detached, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderDateGuestOldThemeBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
