/*
 * Data binding for the fragment_hotel_amenities_view layout. Its static methods hand inflation or
 * binding to DataBindingUtil and return the result as this type, with no view references held.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentHotelAmenitiesViewBinding extends ViewDataBinding {

    public FragmentHotelAmenitiesViewBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, root, 0);
    }

    public static FragmentHotelAmenitiesViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_amenities_view, parent, attachToParent);
    }

    public static FragmentHotelAmenitiesViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root view.
        return inflate(inflater, null, false);
    }

    public static FragmentHotelAmenitiesViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
