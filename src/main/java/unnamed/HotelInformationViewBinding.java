/*
 * Binding for the hotel_information_view layout. It is made by inflating the layout with
 * DataBindingUtil or by binding a view inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelInformationViewBinding extends ViewDataBinding {

    public HotelInformationViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable data is tracked.
        super(bindingComponent, root, 0);
    }

    public HotelInformationViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Extra roots are ignored, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelInformationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_information_view, parent, attachToParent);
    }

    public static HotelInformationViewBinding inflate(LayoutInflater inflater) {
        // Returns a root with no parent, and the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static HotelInformationViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
