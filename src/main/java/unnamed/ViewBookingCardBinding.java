/*
 * Produces the data binding for layout view_booking_card, inflating it anew or binding a view
 * already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBookingCardBinding extends ViewDataBinding {

    /**
     * The 0 declares no observable fields to the base class.
     */
    public ViewBookingCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBookingCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_booking_card, parent, attachToParent);
    }

    public static ViewBookingCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the view's existing binding when it has one, instead of making another.
     */
    public static ViewBookingCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
