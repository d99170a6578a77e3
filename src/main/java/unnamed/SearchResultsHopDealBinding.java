/*
 * Data binding for the search_results_hop_deal layout that exposes no views and observes no
 * values, created through DataBindingUtil by inflating or by binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsHopDealBinding extends ViewDataBinding {

    public SearchResultsHopDealBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means no observable values are tracked.
        super(bindingComponent, root, 0);
    }

    public SearchResultsHopDealBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsHopDealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_results_hop_deal, parent, attachToParent);
    }

    public static SearchResultsHopDealBinding inflate(LayoutInflater inflater) {
        // No parent: the root is not attached and its XML layout params are not resolved, so the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    public static SearchResultsHopDealBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
