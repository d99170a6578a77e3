/*
 * Exposes the sort-options panel's close button, panel, list and title views. Its inflate builds
 * the view itself and attaches it by hand. It then constructs the binding directly with
 * DataBindingUtil's default component, with no lookup of a binding by layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

public class ViewSearchResultsSortOptionsBinding extends ViewDataBinding {

    public final View closeButton;
    public final View optionsPanel;
    public final RecyclerView sortOptionsList;
    public final TextView title;

    public ViewSearchResultsSortOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup runs once, and a missing id leaves that field null.
        this.closeButton = root.findViewById(R.id.close_button);
        this.optionsPanel = root.findViewById(R.id.options_panel);
        this.sortOptionsList = root.findViewById(R.id.sort_options_list);
        this.title = root.findViewById(R.id.title);
    }

    public static ViewSearchResultsSortOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent contributes layout params only. A null parent combined
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_search_results_sort_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The default component is whatever was last set on DataBindingUtil and may be null.
        return new ViewSearchResultsSortOptionsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
