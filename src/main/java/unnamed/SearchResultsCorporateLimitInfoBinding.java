/*
 * Data binding for the search_results_corporate_limit_info layout, exposing no views and observing
 * no values; it is obtained through DataBindingUtil by inflating or by binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsCorporateLimitInfoBinding extends ViewDataBinding {

    public SearchResultsCorporateLimitInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: no observable values are tracked, so nothing here schedules a rebind.
        super(bindingComponent, root, 0);
    }

    public SearchResultsCorporateLimitInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsCorporateLimitInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_results_corporate_limit_info, parent, attachToParent);
    }

    public static SearchResultsCorporateLimitInfoBinding inflate(LayoutInflater inflater) {
        // With no parent the root stays detached and its XML layout params go unresolved until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    public static SearchResultsCorporateLimitInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
