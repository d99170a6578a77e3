/*
 * Data-binding class for the map_list_pop_up layout, with no fields of its own: callers reach the
 * views through its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MapListPopUpBinding extends ViewDataBinding {

    public MapListPopUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static MapListPopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding even when attachToParent is true, unlike LayoutInflater.inflate,
        // which then returns parent.
        return DataBindingUtil.inflate(inflater, R.layout.map_list_pop_up, parent, attachToParent);
    }

    public static MapListPopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapListPopUpBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
