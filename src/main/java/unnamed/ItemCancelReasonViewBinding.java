/*
 * Data binding for the item_cancel_reason_view layout. Callers get it by inflating the layout
 * through the static helpers or by binding a view already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemCancelReasonViewBinding extends ViewDataBinding {

    public ItemCancelReasonViewBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observable local fields, none here, so nothing is watched
        // for changes.
        super(bindingComponent, root, 0);
    }

    public static ItemCancelReasonViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cancel_reason_view, parent, attachToParent);
    }

    public static ItemCancelReasonViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCancelReasonViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
