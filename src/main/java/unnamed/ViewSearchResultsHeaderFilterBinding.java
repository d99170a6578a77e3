/*
 * Data binding for the search results filter bar: a recycler view of filters, plus a filter text
 * at the right with a badge. The constructor finds these three views once so callers can fill the
 * list and update the badge through fields. Instances come from DataBindingUtil through inflate or
 * bind.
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

public class ViewSearchResultsHeaderFilterBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView rightBtnBadge;
    public final com.lormevan.consumer.ui.view.IconTextView rightFilterText;

    public ViewSearchResultsHeaderFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null if the layout has no view with that id. The assignment's cast
        // fails if the view found has a different class.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.rightBtnBadge = root.findViewById(R.id.right_btn_badge);
        this.rightFilterText = root.findViewById(R.id.right_filter_text);
    }

    public static ViewSearchResultsHeaderFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies the root's layout params, and attachToParent also adds
        // the root.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header_filter, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderFilterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderFilterBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
