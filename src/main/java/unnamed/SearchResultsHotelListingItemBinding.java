/*
 * Data binding for the search_results_hotel_listing_item layout with no view fields and nothing
 * observed, obtained through DataBindingUtil by inflating the layout or binding a view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultsHotelListingItemBinding extends ViewDataBinding {

    public SearchResultsHotelListingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public SearchResultsHotelListingItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is kept; an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static SearchResultsHotelListingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The app's generated mapper turns this layout id into the binding, which the generic
        // return casts to this class.
        return DataBindingUtil.inflate(inflater, R.layout.search_results_hotel_listing_item, parent, attachToParent);
    }

    public static SearchResultsHotelListingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsHotelListingItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
