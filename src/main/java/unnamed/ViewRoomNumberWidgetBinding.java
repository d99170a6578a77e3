/*
 * Data binding for the room number widget layout, with no view fields. Besides the usual inflate
 * and bind through DataBindingUtil, it has a constructor that takes an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewRoomNumberWidgetBinding extends ViewDataBinding {

    /**
     * Keeps the root, and no observed fields are registered.
     */
    public ViewRoomNumberWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ViewRoomNumberWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used and any others are ignored. An empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewRoomNumberWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates via DataBindingUtil, and the parent, if given, supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_room_number_widget, parent, attachToParent);
    }

    public static ViewRoomNumberWidgetBinding inflate(LayoutInflater inflater) {
        // Parentless, unattached inflate.
        return inflate(inflater, null, false);
    }

    public static ViewRoomNumberWidgetBinding bind(View view) {
        // Returns the binding for an existing view from this layout.
        return DataBindingUtil.bind(view);
    }
}
