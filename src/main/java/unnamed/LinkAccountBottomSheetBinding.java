/*
 * Produces the data binding for the link-account bottom sheet, inflated from
 * view_link_account_bottom_sheet or bound to a view made from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LinkAccountBottomSheetBinding extends ViewDataBinding {

    public LinkAccountBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: the binding watches no data.
        super(bindingComponent, root, 0);
    }

    public LinkAccountBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LinkAccountBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_link_account_bottom_sheet, parent, attachToParent);
    }

    public static LinkAccountBottomSheetBinding inflate(LayoutInflater inflater) {
        // Returns a detached root; without a parent its XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static LinkAccountBottomSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
