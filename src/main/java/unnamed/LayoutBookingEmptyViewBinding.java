/*
 * Data-binding wrapper for layout_booking_empty_view with no child view fields; you build one by
 * inflating that layout or by binding a view that was inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutBookingEmptyViewBinding extends ViewDataBinding {

    public LayoutBookingEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutBookingEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding, not the view; the inflated view is its root and is added to parent
        // only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.layout_booking_empty_view, parent, attachToParent);
    }

    public static LayoutBookingEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBookingEmptyViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
