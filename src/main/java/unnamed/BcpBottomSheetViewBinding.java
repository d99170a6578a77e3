/*
 * Data binding over the bcp_bottom_sheet_view layout with no views or variables of its own. The
 * inflate overloads inflate that layout through DataBindingUtil, and bind wraps a view already
 * inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BcpBottomSheetViewBinding extends ViewDataBinding {

    public BcpBottomSheetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BcpBottomSheetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_bottom_sheet_view, parent, attachToParent);
    }

    public static BcpBottomSheetViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    public static BcpBottomSheetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
