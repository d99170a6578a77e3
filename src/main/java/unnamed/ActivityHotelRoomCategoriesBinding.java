/*
 * Binds the activity_hotel_room_categories layout. Inflation with or without a parent and binding
 * an existing view all reach DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityHotelRoomCategoriesBinding extends ViewDataBinding {

    public ActivityHotelRoomCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityHotelRoomCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; the inflated root joins it only when attachToParent
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_hotel_room_categories, parent, attachToParent);
    }

    public static ActivityHotelRoomCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHotelRoomCategoriesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
