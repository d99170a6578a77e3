/*
 * Binds the payment page's booking-info layout; it exposes no child views, only the root that the
 * base binding keeps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentBookingInfoViewBinding extends ViewDataBinding {

    public PaymentBookingInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the layout observes no variables.
        super(bindingComponent, root, 0);
    }

    public static PaymentBookingInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_booking_info_view, parent, attachToParent);
    }

    /**
     * Inflates without a parent, so no container layout params apply and the caller attaches the
     * view.
     */
    public static PaymentBookingInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentBookingInfoViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
