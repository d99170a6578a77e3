/*
 * Binding for hotel_rating_widget_view_new, with no view fields or variables of its own; inflate
 * and bind hand it out.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRatingWidgetViewNewBinding extends ViewDataBinding {

    public HotelRatingWidgetViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelRatingWidgetViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id fixes which layout is inflated; parent and attachToParent go straight to
        // the inflater.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_rating_widget_view_new, parent, attachToParent);
    }

    public static HotelRatingWidgetViewNewBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    public static HotelRatingWidgetViewNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
