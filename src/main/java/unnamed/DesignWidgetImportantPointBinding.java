/*
 * Typed data-binding handle for layout design_widget_important_point; instances come from the
 * inflate overloads or bind, and an array-of-roots constructor keeps the first root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetImportantPointBinding extends ViewDataBinding {

    public DesignWidgetImportantPointBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding there are no observable local fields.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetImportantPointBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Any roots after the first are ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetImportantPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_important_point, parent, attachToParent);
    }

    public static DesignWidgetImportantPointBinding inflate(LayoutInflater inflater) {
        // Null parent and attach false yield a detached root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static DesignWidgetImportantPointBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
