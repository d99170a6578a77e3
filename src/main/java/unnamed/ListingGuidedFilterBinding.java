/*
 * Creates the data binding for the listing guided filter layout, by inflation or from an already
 * inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ListingGuidedFilterBinding extends ViewDataBinding {

    public ListingGuidedFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so no data is watched.
        super(bindingComponent, root, 0);
    }

    public static ListingGuidedFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.listing_guided_filter, parent, attachToParent);
    }

    public static ListingGuidedFilterBinding inflate(LayoutInflater inflater) {
        // The caller must attach the detached root itself.
        return inflate(inflater, null, false);
    }

    public static ListingGuidedFilterBinding bind(View view) {
        // Works only on a view inflated from listing_guided_filter.
        return DataBindingUtil.bind(view);
    }
}
