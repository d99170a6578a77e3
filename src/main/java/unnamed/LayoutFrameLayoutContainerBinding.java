/*
 * Data-binding wrapper for layout_frame_layout_container that exposes no child views; you get one
 * by inflating the layout or by binding a view created from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutFrameLayoutContainerBinding extends ViewDataBinding {

    public LayoutFrameLayoutContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutFrameLayoutContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only shapes the root's layout params and the view
        // stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.layout_frame_layout_container, parent, attachToParent);
    }

    public static LayoutFrameLayoutContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFrameLayoutContainerBinding bind(View view) {
        // Returns null for a view that does not belong to a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
