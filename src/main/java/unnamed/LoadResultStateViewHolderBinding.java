/*
 * Supplies the data binding for the load-result state view holder layout, inflated or obtained
 * from an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LoadResultStateViewHolderBinding extends ViewDataBinding {

    public LoadResultStateViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero means no observable fields are registered.
        super(bindingComponent, root, 0);
    }

    public static LoadResultStateViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies the root's layout params and the root
        // stays unattached.
        return DataBindingUtil.inflate(inflater, R.layout.load_result_state_view_holder, parent, attachToParent);
    }

    public static LoadResultStateViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadResultStateViewHolderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
