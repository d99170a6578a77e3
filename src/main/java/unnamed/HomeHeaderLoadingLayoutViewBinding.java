/*
 * Data binding for the home_header_loading_layout_view layout. The inflate overloads create the
 * view and its binding through DataBindingUtil, and bind returns the binding of a view that has
 * already been inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HomeHeaderLoadingLayoutViewBinding extends ViewDataBinding {

    public HomeHeaderLoadingLayoutViewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are declared, so zero goes to ViewDataBinding.
        super(bindingComponent, root, 0);
    }

    public static HomeHeaderLoadingLayoutViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.home_header_loading_layout_view, parent, attachToParent);
    }

    public static HomeHeaderLoadingLayoutViewBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, without layout params from a parent container.
        return inflate(inflater, null, false);
    }

    public static HomeHeaderLoadingLayoutViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
