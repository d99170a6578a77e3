/*
 * Binding for the fragment_booking_progress_dialog layout with no view fields; it offers the usual
 * inflate overloads and bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBookingProgressDialogBinding extends ViewDataBinding {

    public FragmentBookingProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are registered, so the base class has nothing to watch.
        super(bindingComponent, root, 0);
    }

    public static FragmentBookingProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result type is inferred, so the layout id must map to this binding class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_progress_dialog, parent, attachToParent);
    }

    public static FragmentBookingProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookingProgressDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
