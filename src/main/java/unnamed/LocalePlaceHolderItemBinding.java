/*
 * Gives the data binding for the locale placeholder item layout, via inflation or from an existing
 * inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LocalePlaceHolderItemBinding extends ViewDataBinding {

    public LocalePlaceHolderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 leaves the binding without observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static LocalePlaceHolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.locale_place_holder_item, parent, attachToParent);
    }

    public static LocalePlaceHolderItemBinding inflate(LayoutInflater inflater) {
        // Null parent: the root is detached and its XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    public static LocalePlaceHolderItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
