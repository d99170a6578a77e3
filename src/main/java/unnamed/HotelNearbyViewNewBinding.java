/*
 * Data-binding wrapper for the hotel_nearby_view_new layout, naming no child views. Besides the
 * usual single-root constructor, it takes a root array and keeps only its first element.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelNearbyViewNewBinding extends ViewDataBinding {

    public HotelNearbyViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, hence the 0.
        super(bindingComponent, root, 0);
    }

    public HotelNearbyViewNewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Delegates with roots[0], so a one-view array behaves like the single-root constructor.
        // An empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelNearbyViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_nearby_view_new, parent, attachToParent);
    }

    public static HotelNearbyViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelNearbyViewNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
