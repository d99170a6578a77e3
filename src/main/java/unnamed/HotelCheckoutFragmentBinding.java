/*
 * Data binding for layout hotel_checkout_fragment that has no view fields. The inflate overloads
 * create it through DataBindingUtil.inflate, and bind wraps a view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelCheckoutFragmentBinding extends ViewDataBinding {

    public HotelCheckoutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelCheckoutFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params, and also as the container when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_checkout_fragment, parent, attachToParent);
    }

    public static HotelCheckoutFragmentBinding inflate(LayoutInflater inflater) {
        // Gives a detached root.
        return inflate(inflater, null, false);
    }

    public static HotelCheckoutFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
