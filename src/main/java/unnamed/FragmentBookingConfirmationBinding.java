/*
 * Binding for the fragment_booking_confirmation layout with no view fields; child views are found
 * through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBookingConfirmationBinding extends ViewDataBinding {

    public FragmentBookingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 because no data variables are observed.
        super(bindingComponent, root, 0);
    }

    public static FragmentBookingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id fixes which tree is built; the result is cast to this class through type
        // inference, so a mismatched layout fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_booking_confirmation, parent, attachToParent);
    }

    public static FragmentBookingConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookingConfirmationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
