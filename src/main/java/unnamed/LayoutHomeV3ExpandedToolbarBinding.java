/*
 * Data-binding wrapper for layout_home_v3_expanded_toolbar that keeps no child view fields; you
 * get one by inflating the layout or by binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutHomeV3ExpandedToolbarBinding extends ViewDataBinding {

    public LayoutHomeV3ExpandedToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means there are no observable fields.
        super(bindingComponent, root, 0);
    }

    public static LayoutHomeV3ExpandedToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_v3_expanded_toolbar, parent, attachToParent);
    }

    public static LayoutHomeV3ExpandedToolbarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    public static LayoutHomeV3ExpandedToolbarBinding bind(View view) {
        // Returns null if the view is not the root of a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
