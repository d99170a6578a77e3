/*
 * Data binding for the item_grid_widget_view layout. Besides the inflate and bind helpers, it
 * accepts an array of roots, of which it keeps only the first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemGridWidgetViewBinding extends ViewDataBinding {

    public ItemGridWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means there are no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public ItemGridWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Nothing from roots past index 0 is kept, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ItemGridWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_grid_widget_view, parent, attachToParent);
    }

    public static ItemGridWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGridWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
