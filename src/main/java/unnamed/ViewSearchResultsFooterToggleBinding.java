/*
 * Data binding for the search results footer toggle: an icon, a text and the sheet layout that
 * holds them. The constructor looks the three views up once and keeps them as fields. Instances
 * come from DataBindingUtil through inflate or bind, or from a constructor that takes several
 * roots.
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
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public class ViewSearchResultsFooterToggleBinding extends ViewDataBinding {

    public final SimpleIconView iconView;
    public final OyoConstraintLayout sheetLayout;
    public final OyoTextView textView;

    public ViewSearchResultsFooterToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null when the layout has no view with that id, so the fields must
        // keep pace with the layout's ids.
        this.iconView = root.findViewById(R.id.icon_view);
        this.sheetLayout = root.findViewById(R.id.sheet_layout);
        this.textView = root.findViewById(R.id.text_view);
    }

    public ViewSearchResultsFooterToggleBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses only the first root. An empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSearchResultsFooterToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When parent is given, it supplies the root's layout params, and attachToParent decides
        // whether the root is added.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_footer_toggle, parent, attachToParent);
    }

    public static ViewSearchResultsFooterToggleBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the root.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsFooterToggleBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
