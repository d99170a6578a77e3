/*
 * Binds the new-theme variant of the booking-info layout; like the plain variant it exposes no
 * child views, only the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentBookingInfoViewNewThemeBinding extends ViewDataBinding {

    public PaymentBookingInfoViewNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed variables, so nothing is rebound when data changes.
        super(bindingComponent, root, 0);
    }

    public static PaymentBookingInfoViewNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_booking_info_view_new_theme, parent, attachToParent);
    }

    /**
     * Inflates detached from any parent; the caller attaches the view.
     */
    public static PaymentBookingInfoViewNewThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentBookingInfoViewNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
