/*
 * Data binding for layout search_header_v4_loader, which binds no variables and exposes no view
 * fields. Callers get one either by inflating the layout or by binding a view already inflated
 * from it, both through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchHeaderV4LoaderBinding extends ViewDataBinding {

    public SearchHeaderV4LoaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero is the count of observable local fields, since this binding observes no data.
        super(bindingComponent, root, 0);
    }

    public static SearchHeaderV4LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_header_v4_loader, parent, attachToParent);
    }

    public static SearchHeaderV4LoaderBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static SearchHeaderV4LoaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
