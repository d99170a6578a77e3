/*
 * Data-binding wrapper for layout_map_directions_dialog that holds no view references; you get one
 * by inflating the layout or by binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutMapDirectionsDialogBinding extends ViewDataBinding {

    public LayoutMapDirectionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutMapDirectionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is the binding; its root is added to parent only if attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.layout_map_directions_dialog, parent, attachToParent);
    }

    public static LayoutMapDirectionsDialogBinding inflate(LayoutInflater inflater) {
        // Passes on a null parent and no attach.
        return inflate(inflater, null, false);
    }

    public static LayoutMapDirectionsDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
