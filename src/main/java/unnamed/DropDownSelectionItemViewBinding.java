/*
 * Binds the drop-down list's item layout: inflate builds a new item view with its binding,
 * optionally attached to a parent, and bind wraps a view that already came from this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DropDownSelectionItemViewBinding extends ViewDataBinding {

    public DropDownSelectionItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DropDownSelectionItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.drop_down_selection_item_view, parent, attachToParent);
    }

    /**
     * With no parent, the layout params written on the root in the layout are not resolved against
     * a container, so the caller sizes the view when it adds it.
     */
    public static DropDownSelectionItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DropDownSelectionItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
