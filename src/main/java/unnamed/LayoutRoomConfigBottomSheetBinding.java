/*
 * Gives a data binding for the room config bottom sheet layout, built by inflation or from a view
 * that already shows it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutRoomConfigBottomSheetBinding extends ViewDataBinding {

    public LayoutRoomConfigBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static LayoutRoomConfigBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_room_config_bottom_sheet, parent, attachToParent);
    }

    public static LayoutRoomConfigBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRoomConfigBottomSheetBinding bind(View view) {
        // The binding type comes from the view's own layout, so a view from another layout cannot
        // be returned as this class.
        return DataBindingUtil.bind(view);
    }
}
