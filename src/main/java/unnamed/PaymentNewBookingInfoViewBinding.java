/*
 * Data binding class for the payment_new_booking_info_view layout. Its static factories inflate or
 * bind that layout through DataBindingUtil, and it watches no observable fields of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentNewBookingInfoViewBinding extends ViewDataBinding {

    public PaymentNewBookingInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static PaymentNewBookingInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_new_booking_info_view, parent, attachToParent);
    }

    public static PaymentNewBookingInfoViewBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the root is added nowhere and its layout params are not
        // resolved against a parent, so the caller must add it to a view group.
        return inflate(inflater, null, false);
    }

    public static PaymentNewBookingInfoViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
