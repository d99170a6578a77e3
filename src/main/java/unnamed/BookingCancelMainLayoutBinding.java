/*
 * Data binding for the booking_cancel_main_layout layout with no view fields of its own, so views
 * are reached from the root. Inflating and binding both go through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingCancelMainLayoutBinding extends ViewDataBinding {

    public BookingCancelMainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BookingCancelMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_cancel_main_layout, parent, attachToParent);
    }

    public static BookingCancelMainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding already stored on the view when there is one; otherwise it creates one
     * for that view.
     */
    public static BookingCancelMainLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
