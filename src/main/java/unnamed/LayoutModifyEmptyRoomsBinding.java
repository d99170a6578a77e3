/*
 * Data-binding wrapper for layout_modify_empty_rooms that exposes no child views; you create one
 * by inflating that layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutModifyEmptyRoomsBinding extends ViewDataBinding {

    public LayoutModifyEmptyRoomsBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the count of observable fields.
        super(bindingComponent, root, 0);
    }

    public static LayoutModifyEmptyRoomsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_modify_empty_rooms, parent, attachToParent);
    }

    public static LayoutModifyEmptyRoomsBinding inflate(LayoutInflater inflater) {
        // The detached root carries no parent layout params, and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    public static LayoutModifyEmptyRoomsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
