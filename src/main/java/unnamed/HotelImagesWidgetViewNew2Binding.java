/*
 * Binding for the hotel_images_widget_view_new_2 layout. An instance comes from inflating the
 * layout through DataBindingUtil or from binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelImagesWidgetViewNew2Binding extends ViewDataBinding {

    public HotelImagesWidgetViewNew2Binding(DataBindingComponent bindingComponent, View root) {
        // Registers zero local fields, so no data is observed.
        super(bindingComponent, root, 0);
    }

    public HotelImagesWidgetViewNew2Binding(DataBindingComponent bindingComponent, View[] roots) {
        // Keeps only roots[0], and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelImagesWidgetViewNew2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_images_widget_view_new_2, parent, attachToParent);
    }

    public static HotelImagesWidgetViewNew2Binding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and left unattached.
        return inflate(inflater, null, false);
    }

    public static HotelImagesWidgetViewNew2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
