/*
 * Data binding for the booking_cancel_offer_pop_up_layout layout with no view fields of its own,
 * so callers reach views through the root. Each entry point defers to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingCancelOfferPopUpLayoutBinding extends ViewDataBinding {

    public BookingCancelOfferPopUpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BookingCancelOfferPopUpLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_cancel_offer_pop_up_layout, parent, attachToParent);
    }

    /**
     * Shortcut with no parent: the root stays detached and carries no parent layout params until
     * the caller adds it.
     */
    public static BookingCancelOfferPopUpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingCancelOfferPopUpLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
