/*
 * Data binding for layout hotel_cico_restriction_view with no view fields. inflate goes through
 * DataBindingUtil.inflate, and bind wraps a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelCicoRestrictionViewBinding extends ViewDataBinding {

    public HotelCicoRestrictionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelCicoRestrictionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned binding is typed only by the call site, so this must stay the layout of
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_cico_restriction_view, parent, attachToParent);
    }

    public static HotelCicoRestrictionViewBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static HotelCicoRestrictionViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
