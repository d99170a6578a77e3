/*
 * Binding for the view_hotel_description_widget_new layout. A caller gets it by inflating the
 * layout through DataBindingUtil or by binding a view built from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDescriptionWidgetNewBinding extends ViewDataBinding {

    public HotelDescriptionWidgetNewBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero local fields leaves nothing observed.
        super(bindingComponent, root, 0);
    }

    public HotelDescriptionWidgetNewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Any roots past the first are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelDescriptionWidgetNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_description_widget_new, parent, attachToParent);
    }

    public static HotelDescriptionWidgetNewBinding inflate(LayoutInflater inflater) {
        // The root is not attached anywhere, so the caller adds it.
        return inflate(inflater, null, false);
    }

    public static HotelDescriptionWidgetNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
