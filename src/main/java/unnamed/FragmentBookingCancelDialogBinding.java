/*
 * Binding for the fragment_booking_cancel_dialog layout that holds no typed view references; it
 * provides two inflate overloads and a bind for an existing tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBookingCancelDialogBinding extends ViewDataBinding {

    public FragmentBookingCancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared to the base class.
        super(bindingComponent, root, 0);
    }

    public static FragmentBookingCancelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_cancel_dialog, parent, attachToParent);
    }

    public static FragmentBookingCancelDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookingCancelDialogBinding bind(View view) {
        // Reuses a binding already attached to view, else creates one, so repeated calls on one
        // view give the same object.
        return DataBindingUtil.bind(view);
    }
}
