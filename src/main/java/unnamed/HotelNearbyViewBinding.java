/*
 * Binds the hotel_nearby_view layout with no named children. It also accepts a root array, of
 * which only the first view is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelNearbyViewBinding extends ViewDataBinding {

    public HotelNearbyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public HotelNearbyViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes roots[0] as the root and ignores any later views. An empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelNearbyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_nearby_view, parent, attachToParent);
    }

    public static HotelNearbyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelNearbyViewBinding bind(View view) {
        // Wraps a view already inflated from hotel_nearby_view rather than inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
