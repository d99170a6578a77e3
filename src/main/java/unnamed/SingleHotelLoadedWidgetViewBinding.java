/*
 * Data binding for the single_hotel_loaded_widget_view layout. It is built by inflating that
 * layout resource through DataBindingUtil, or by binding a view that was already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SingleHotelLoadedWidgetViewBinding extends ViewDataBinding {

    public SingleHotelLoadedWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SingleHotelLoadedWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns its binding. Parent and attachToParent
        // have the usual LayoutInflater meaning.
        return DataBindingUtil.inflate(inflater, R.layout.single_hotel_loaded_widget_view, parent, attachToParent);
    }

    public static SingleHotelLoadedWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleHotelLoadedWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
