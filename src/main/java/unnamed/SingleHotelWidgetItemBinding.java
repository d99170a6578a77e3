/*
 * Data binding for the single_hotel_widget_item layout. It is created by inflating through
 * DataBindingUtil or by binding an existing view. A second constructor accepts a layout with
 * several root views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SingleHotelWidgetItemBinding extends ViewDataBinding {

    public SingleHotelWidgetItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * For a layout with several root views, only the first is kept as the root and the others are
     * dropped. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public SingleHotelWidgetItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static SingleHotelWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_hotel_widget_item, parent, attachToParent);
    }

    public static SingleHotelWidgetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleHotelWidgetItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
