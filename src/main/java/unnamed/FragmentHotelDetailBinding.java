/*
 * Binds the fragment_hotel_detail layout; inflate and bind go through DataBindingUtil, and the
 * class keeps no fields of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentHotelDetailBinding extends ViewDataBinding {

    public FragmentHotelDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
    }

    public static FragmentHotelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is false, parent only supplies layout parameters and the root stays
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_detail, parent, attachToParent);
    }

    public static FragmentHotelDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHotelDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
