/*
 * Data binding for the new-theme date and guest header layout, with no view fields. It is created
 * through DataBindingUtil by inflate or bind, or from an array of roots, of which only the first
 * is kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSearchResultsHeaderDateGuestNewThemeBinding extends ViewDataBinding {

    /**
     * Keeps the root, and the 0 means no observed fields.
     */
    public ViewSearchResultsHeaderDateGuestNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ViewSearchResultsHeaderDateGuestNewThemeBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes roots[0] alone. An empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSearchResultsHeaderDateGuestNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params, and attachToParent decides whether the
        // root is added.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header_date_guest_new_theme, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderDateGuestNewThemeBinding inflate(LayoutInflater inflater) {
        // Parentless, unattached inflate.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderDateGuestNewThemeBinding bind(View view) {
        // Returns the binding for an existing view from this layout.
        return DataBindingUtil.bind(view);
    }
}
