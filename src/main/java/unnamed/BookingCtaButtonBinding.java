/*
 * Data binding for the booking_cta_button layout with no view fields, so callers use the root
 * directly. Inflating and binding both go through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingCtaButtonBinding extends ViewDataBinding {

    public BookingCtaButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 0 is the count of observable fields this binding watches; it has none.
        super(bindingComponent, root, 0);
    }

    public static BookingCtaButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_cta_button, parent, attachToParent);
    }

    public static BookingCtaButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingCtaButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
