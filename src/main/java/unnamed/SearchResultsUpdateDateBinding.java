/*
 * Binds the search_results_update_date layout and finds its cta_view and title_view text views by
 * id in the constructor, which both constructors reach; inflate and bind go through
 * DataBindingUtil.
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

public class SearchResultsUpdateDateBinding extends ViewDataBinding {

    public final TextView ctaView;
    public final TextView titleView;

    public SearchResultsUpdateDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ctaView = root.findViewById(R.id.cta_view);
        // Each lookup is null if the layout has no view with that id.
        this.titleView = root.findViewById(R.id.title_view);
    }

    public SearchResultsUpdateDateBinding(DataBindingComponent bindingComponent, View[] roots) {
        // A layout with several roots keeps only roots[0], so the lookups search that root alone;
        // an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsUpdateDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_results_update_date, parent, attachToParent);
    }

    public static SearchResultsUpdateDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsUpdateDateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
