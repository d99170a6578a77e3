/*
 * Binds the activity_bookings layout through DataBindingUtil. The short inflate delegates to the
 * full one, and bind wraps a view already inflated from a binding layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityBookingsBinding extends ViewDataBinding {

    public ActivityBookingsBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
    }

    public static ActivityBookingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_bookings, parent, attachToParent);
    }

    public static ActivityBookingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBookingsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
