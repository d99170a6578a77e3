/*
 * Typed access to the hotel_images_widget_view_new layout. It is obtained through DataBindingUtil
 * by inflating that layout or by binding a view already built from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelImagesWidgetViewNewBinding extends ViewDataBinding {

    public HotelImagesWidgetViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // A zero local-field count, so the binding watches nothing.
        super(bindingComponent, root, 0);
    }

    public HotelImagesWidgetViewNewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, and an empty array fails with
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelImagesWidgetViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_images_widget_view_new, parent, attachToParent);
    }

    public static HotelImagesWidgetViewNewBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root.
        return inflate(inflater, null, false);
    }

    public static HotelImagesWidgetViewNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
