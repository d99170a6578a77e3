/*
 * Gives typed data-binding access to the view_login_booking_view layout: inflate creates it
 * through DataBindingUtil, and bind wraps a view that already holds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LoginBookingViewBinding extends ViewDataBinding {

    public LoginBookingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LoginBookingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_login_booking_view, parent, attachToParent);
    }

    public static LoginBookingViewBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    public static LoginBookingViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
