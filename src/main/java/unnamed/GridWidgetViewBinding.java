/*
 * Binding for the grid_widget_view layout. Its constructors take one root or an array of roots,
 * and DataBindingUtil creates or looks up the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GridWidgetViewBinding extends ViewDataBinding {

    public GridWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Delegates to the single-root constructor with roots[0], so the remaining roots are dropped
     * and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public GridWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static GridWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil selects the generated binding by this layout ID, and the inferred return
        // type makes that binding be cast to this class.
        return DataBindingUtil.inflate(inflater, R.layout.grid_widget_view, parent, attachToParent);
    }

    public static GridWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GridWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
