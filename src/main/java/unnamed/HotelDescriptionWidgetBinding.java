/*
 * Gives typed access to the view_hotel_description_widget layout. It is made by inflating the
 * layout through DataBindingUtil or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelDescriptionWidgetBinding extends ViewDataBinding {

    public HotelDescriptionWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so no observable data is tracked.
        super(bindingComponent, root, 0);
    }

    public HotelDescriptionWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes only the first root, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static HotelDescriptionWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_description_widget, parent, attachToParent);
    }

    public static HotelDescriptionWidgetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static HotelDescriptionWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
