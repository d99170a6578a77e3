/*
 * Data binding for the search_results_guest_login layout that exposes no views and observes no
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

public class SearchResultsGuestLoginBinding extends ViewDataBinding {

    public SearchResultsGuestLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable value can trigger a rebind.
        super(bindingComponent, root, 0);
    }

    public SearchResultsGuestLoginBinding(DataBindingComponent bindingComponent, View[] roots) {
        // A layout with several roots keeps only roots[0]; an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsGuestLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_results_guest_login, parent, attachToParent);
    }

    public static SearchResultsGuestLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsGuestLoginBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
