/*
 * Binding for layout filter_list_item without view fields. inflate builds a row tree and bind
 * wraps an existing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FilterListItemBinding extends ViewDataBinding {

    public FilterListItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so nothing rebinds on its own.
        super(bindingComponent, root, 0);
    }

    public static FilterListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.filter_list_item, parent, attachToParent);
    }

    public static FilterListItemBinding inflate(LayoutInflater inflater) {
        // Null parent, so the XML root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static FilterListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
