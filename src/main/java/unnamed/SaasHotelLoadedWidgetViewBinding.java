/*
 * Binding for saas_hotel_loaded_widget_view; DataBindingUtil produces it through either inflate
 * overload or through bind on an inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SaasHotelLoadedWidgetViewBinding extends ViewDataBinding {

    public SaasHotelLoadedWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SaasHotelLoadedWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the root is returned detached, though parent still decides
        // its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.saas_hotel_loaded_widget_view, parent, attachToParent);
    }

    public static SaasHotelLoadedWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SaasHotelLoadedWidgetViewBinding bind(View view) {
        // The view must be the root of this layout, because the result is cast to this class.
        return DataBindingUtil.bind(view);
    }
}
