/*
 * Binds the soft check-in bottom sheet layout, created by inflating it or from an existing view,
 * with no views or variables exposed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutSoftCheckInBottomSheetBinding extends ViewDataBinding {

    public LayoutSoftCheckInBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observable fields, so no data changes are tracked.
        super(bindingComponent, root, 0);
    }

    public LayoutSoftCheckInBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used; any further roots are ignored and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LayoutSoftCheckInBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_soft_check_in_bottom_sheet, parent, attachToParent);
    }

    public static LayoutSoftCheckInBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSoftCheckInBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
