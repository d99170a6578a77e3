/*
 * Data binding for the search_result_hotel_rating_badge_view layout, which exposes no views and
 * observes nothing; it is made through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchResultHotelRatingBadgeViewBinding extends ViewDataBinding {

    public SearchResultHotelRatingBadgeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public SearchResultHotelRatingBadgeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SearchResultHotelRatingBadgeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil looks the layout id up in the app's generated mapper, and the generic
        // return casts its result to this class.
        return DataBindingUtil.inflate(inflater, R.layout.search_result_hotel_rating_badge_view, parent, attachToParent);
    }

    public static SearchResultHotelRatingBadgeViewBinding inflate(LayoutInflater inflater) {
        // With no parent the root is left detached and its XML layout params are not resolved.
        return inflate(inflater, null, false);
    }

    public static SearchResultHotelRatingBadgeViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
