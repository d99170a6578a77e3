/*
 * Binding for column_widget_view with no observed fields. Inflation and binding are handed to
 * DataBindingUtil, which returns the binding generated for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ColumnWidgetViewBinding extends ViewDataBinding {

    public ColumnWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ColumnWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing true adds the inflated root to parent, which must then be non-null.
        return DataBindingUtil.inflate(inflater, R.layout.column_widget_view, parent, attachToParent);
    }

    public static ColumnWidgetViewBinding inflate(LayoutInflater inflater) {
        // Inflates unattached, so the root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static ColumnWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
