/*
 * Data-binding wrapper for layout_container_fragment with no named child views; you get one by
 * inflating the layout or by binding an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutContainerFragmentBinding extends ViewDataBinding {

    public LayoutContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutContainerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates into parent only when attachToParent is true; otherwise parent only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_container_fragment, parent, attachToParent);
    }

    public static LayoutContainerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutContainerFragmentBinding bind(View view) {
        // Returns null if the view does not come from a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
