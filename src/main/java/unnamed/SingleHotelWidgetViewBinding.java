/*
 * Data binding for the single_hotel_widget_view layout. It exposes the root_view, the loaded
 * widget view and the shimmer placeholder as fields, which the constructor finds by id. The
 * binding itself comes from DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SingleHotelWidgetViewBinding extends ViewDataBinding {

    public final View rootView;
    public final View saasLoadedHotelWidgetView;
    public final View shimmerLayout;

    /**
     * The three lookups run once, at construction. Each is null when the layout has no view with
     * that id.
     */
    public SingleHotelWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById also checks root itself, so rootView can be the bound root rather than a
        // child.
        this.rootView = root.findViewById(R.id.root_view);
        this.saasLoadedHotelWidgetView = root.findViewById(R.id.saas_loaded_hotel_widget_view);
        this.shimmerLayout = root.findViewById(R.id.shimmer_layout);
    }

    public static SingleHotelWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_hotel_widget_view, parent, attachToParent);
    }

    public static SingleHotelWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleHotelWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
