/*
 * Typed handle for the nearby_bottom_sheet_view layout: inflate creates the tree through
 * DataBindingUtil, bind wraps a view already inflated from it, and no child views are exposed
 * beyond the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class NearbyBottomSheetViewBinding extends ViewDataBinding {

    public NearbyBottomSheetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static NearbyBottomSheetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nearby_bottom_sheet_view, parent, attachToParent);
    }

    public static NearbyBottomSheetViewBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is left unattached and has no parent's layout params.
        return inflate(inflater, null, false);
    }

    public static NearbyBottomSheetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
