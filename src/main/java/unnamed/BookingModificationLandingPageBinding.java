/*
 * Data binding for the booking_modification_landing_page layout with no view fields of its own, so
 * callers reach views through the root. Both inflate overloads and bind use DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingModificationLandingPageBinding extends ViewDataBinding {

    public BookingModificationLandingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * parent shapes the root's layout params. attachToParent decides whether the root is also
     * added to parent right away.
     */
    public static BookingModificationLandingPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_modification_landing_page, parent, attachToParent);
    }

    public static BookingModificationLandingPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingModificationLandingPageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
