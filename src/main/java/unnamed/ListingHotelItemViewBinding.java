/*
 * Binds the listing hotel item view layout, either by inflating it or by wrapping a view already
 * made from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ListingHotelItemViewBinding extends ViewDataBinding {

    public ListingHotelItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
    }

    public ListingHotelItemViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // The first root alone becomes the binding root; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ListingHotelItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.listing_hotel_item_view, parent, attachToParent);
    }

    public static ListingHotelItemViewBinding inflate(LayoutInflater inflater) {
        // Leaves the root unattached, with no parent params.
        return inflate(inflater, null, false);
    }

    public static ListingHotelItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
