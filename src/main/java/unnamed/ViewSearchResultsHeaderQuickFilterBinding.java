/*
 * Holds the quick-filter header layout's views as typed fields, filled once from the root at
 * construction. Instances come from inflate, which hands layout creation to DataBindingUtil, or
 * from bind, which wraps a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

public class ViewSearchResultsHeaderQuickFilterBinding extends ViewDataBinding {

    /**
     * Each field is found by id once in the constructor and stays null if the layout lacks that
     * id.
     */
    public final TextView descTxt;
    public final View divider;
    public final androidx.recyclerview.widget.RecyclerView filters;
    public final ImageView iconImg;
    public final OyoShimmerLayout shimmer;

    public ViewSearchResultsHeaderQuickFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, so this binding only caches views.
        super(bindingComponent, root, 0);
        this.descTxt = root.findViewById(R.id.desc_txt);
        this.divider = root.findViewById(R.id.divider);
        this.filters = root.findViewById(R.id.filters);
        this.iconImg = root.findViewById(R.id.icon_img);
        this.shimmer = root.findViewById(R.id.shimmer);
    }

    public ViewSearchResultsHeaderQuickFilterBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSearchResultsHeaderQuickFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it. The root
        // is added to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header_quick_filter, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderQuickFilterBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params, and the caller must add it to a
        // view tree.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderQuickFilterBinding bind(View view) {
        // Returns the binding already tied to the view, or creates one. A view not inflated from a
        // binding layout makes DataBindingUtil throw IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
