/*
 * Data binding class for the homes widget layout that adds no view fields of its own. Callers work
 * with the root from ViewDataBinding, and the static methods create or find the binding through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HomesWidgetLayoutBinding extends ViewDataBinding {

    public HomesWidgetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so no data change triggers a rebind.
        super(bindingComponent, root, 0);
    }

    public static HomesWidgetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.homes_widget_layout, parent, attachToParent);
    }

    public static HomesWidgetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomesWidgetLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
