/*
 * Data-binding class for layout selected_filter_item, with no bound variables or view fields.
 * inflate builds new rows and bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SelectedFilterItemBinding extends ViewDataBinding {

    public SelectedFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 says no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public static SelectedFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.selected_filter_item, parent, attachToParent);
    }

    public static SelectedFilterItemBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout parameters are ignored.
        return inflate(inflater, null, false);
    }

    public static SelectedFilterItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
