/*
 * Creates the data binding for layout view_bcp_nearby_places_item, by inflating it or by binding a
 * view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpNearbyPlacesItemBinding extends ViewDataBinding {

    /**
     * Zero observable fields: no bound variable is watched for changes.
     */
    public ViewBcpNearbyPlacesItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * When attachToParent is true the root is added to parent at once; the binding for the root is
     * returned either way.
     */
    public static ViewBcpNearbyPlacesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_nearby_places_item, parent, attachToParent);
    }

    public static ViewBcpNearbyPlacesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBcpNearbyPlacesItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
