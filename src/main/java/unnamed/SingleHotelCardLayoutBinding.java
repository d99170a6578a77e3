/*
 * Data binding for the single_hotel_card_layout layout. Callers obtain it by inflating the layout
 * through DataBindingUtil, with or without a parent, or by binding an existing view from that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SingleHotelCardLayoutBinding extends ViewDataBinding {

    public SingleHotelCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SingleHotelCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_hotel_card_layout, parent, attachToParent);
    }

    public static SingleHotelCardLayoutBinding inflate(LayoutInflater inflater) {
        // This overload is the same as inflate(inflater, null, false): the card's root comes back
        // unattached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static SingleHotelCardLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
