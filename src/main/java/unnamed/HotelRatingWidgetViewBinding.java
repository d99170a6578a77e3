/*
 * Data binding for the hotel_rating_widget_view layout, created by inflating it or by binding a
 * view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRatingWidgetViewBinding extends ViewDataBinding {

    public HotelRatingWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
    }

    public static HotelRatingWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_rating_widget_view, parent, attachToParent);
    }

    public static HotelRatingWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelRatingWidgetViewBinding bind(View view) {
        // Reuses the binding already attached to the view rather than building a second one.
        return DataBindingUtil.bind(view);
    }
}
