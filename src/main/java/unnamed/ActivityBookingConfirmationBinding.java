/*
 * Binds the activity_booking_confirmation layout. The short inflate delegates to the full one,
 * bind wraps an already inflated view, and all three rely on DataBindingUtil to produce this
 * class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityBookingConfirmationBinding extends ViewDataBinding {

    public ActivityBookingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityBookingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params unless attachToParent is true, in which case the
        // inflated root is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_booking_confirmation, parent, attachToParent);
    }

    public static ActivityBookingConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBookingConfirmationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
