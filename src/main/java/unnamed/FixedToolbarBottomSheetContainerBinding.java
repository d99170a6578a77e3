/*
 * Binding for layout fixed_toolbar_bottom_sheet_container with no child fields. inflate creates
 * the container tree and bind wraps one already on screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FixedToolbarBottomSheetContainerBinding extends ViewDataBinding {

    public FixedToolbarBottomSheetContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields means the binding never schedules a rebind by itself.
        super(bindingComponent, root, 0);
    }

    public static FixedToolbarBottomSheetContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fixed_toolbar_bottom_sheet_container, parent, attachToParent);
    }

    public static FixedToolbarBottomSheetContainerBinding inflate(LayoutInflater inflater) {
        // Without a parent, the container's XML layout params are dropped, so the sheet that hosts
        // it decides its size.
        return inflate(inflater, null, false);
    }

    public static FixedToolbarBottomSheetContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
