/*
 * Data-binding class for the bottom_sheet_secondary_options layout. The inflate overloads build
 * the view tree and its binding in one step, and bind attaches a binding to a tree already
 * inflated from that layout. The constructor passes 0 to ViewDataBinding, so there are no
 * observable fields for it to watch.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BottomSheetSecondaryOptionsBinding extends ViewDataBinding {

    public BottomSheetSecondaryOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BottomSheetSecondaryOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_secondary_options, parent, attachToParent);
    }

    public static BottomSheetSecondaryOptionsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static BottomSheetSecondaryOptionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
