/*
 * Data binding for the booking_cancel_offer_pop_up_acceptance_layout layout with no view fields of
 * its own, so callers reach views from the root. Both inflate overloads and bind defer to
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingCancelOfferPopUpAcceptanceLayoutBinding extends ViewDataBinding {

    public BookingCancelOfferPopUpAcceptanceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * When attachToParent is true, the root is added to parent at once. When it is false, parent
     * only shapes the root's layout params.
     */
    public static BookingCancelOfferPopUpAcceptanceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_cancel_offer_pop_up_acceptance_layout, parent, attachToParent);
    }

    public static BookingCancelOfferPopUpAcceptanceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingCancelOfferPopUpAcceptanceLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
