/*
 * Typed binding for the search_header_v4 layout with no view fields. It is made by inflating
 * through DataBindingUtil, by bind over an existing view, or from an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchHeaderV4Binding extends ViewDataBinding {

    public SearchHeaderV4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public SearchHeaderV4Binding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is kept; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static SearchHeaderV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_header_v4, parent, attachToParent);
    }

    public static SearchHeaderV4Binding inflate(LayoutInflater inflater) {
        // Passes no parent, so the new root is not attached.
        return inflate(inflater, null, false);
    }

    public static SearchHeaderV4Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
