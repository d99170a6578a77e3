/*
 * Typed binding for the search_filter_applied layout that exposes its filter container, filter
 * text and hotel count views. It is only made by inflating, as it has no bind method.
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

public class SearchFilterAppliedBinding extends ViewDataBinding {

    public final View appliedFilterContainer;
    public final TextView appliedFilterText;
    public final TextView hotelCount;

    public SearchFilterAppliedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup runs once at construction and yields null if the inflated layout lacks the
        // id.
        this.appliedFilterContainer = root.findViewById(R.id.applied_filter_container);
        this.appliedFilterText = root.findViewById(R.id.applied_filter_text);
        this.hotelCount = root.findViewById(R.id.hotel_count);
    }

    public static SearchFilterAppliedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns its generated binding.
        return DataBindingUtil.inflate(inflater, R.layout.search_filter_applied, parent, attachToParent);
    }

    public static SearchFilterAppliedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
