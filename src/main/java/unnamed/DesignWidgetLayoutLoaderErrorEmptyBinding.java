/*
 * Typed data-binding handle for layout design_widget_layout_loader_error_empty, created through
 * DataBindingUtil, with an extra constructor taking an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetLayoutLoaderErrorEmptyBinding extends ViewDataBinding {

    public DesignWidgetLayoutLoaderErrorEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the observable local field count, so nothing is watched.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetLayoutLoaderErrorEmptyBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root reaches the main constructor; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetLayoutLoaderErrorEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_layout_loader_error_empty, parent, attachToParent);
    }

    public static DesignWidgetLayoutLoaderErrorEmptyBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the returned root is unattached and
        // the caller places it.
        return inflate(inflater, null, false);
    }

    public static DesignWidgetLayoutLoaderErrorEmptyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
