/*
 * Binds hotel_restriction_widget_view: inflate builds and binds new views, and bind attaches a
 * binding to an already inflated one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRestrictionWidgetViewBinding extends ViewDataBinding {

    public HotelRestrictionWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0, the number of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
    }

    public static HotelRestrictionWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_restriction_widget_view, parent, attachToParent);
    }

    public static HotelRestrictionWidgetViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached; without a parent, the root's XML layout params do not apply.
        return inflate(inflater, null, false);
    }

    public static HotelRestrictionWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
