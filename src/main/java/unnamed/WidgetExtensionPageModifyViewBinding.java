/*
 * Binding for layout widget_extension_page_modify_view. inflate builds the view and this binding
 * at once, bind wraps an existing view of that layout, and the array constructor uses only the
 * first root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WidgetExtensionPageModifyViewBinding extends ViewDataBinding {

    public WidgetExtensionPageModifyViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields, because the layout binds none.
        super(bindingComponent, root, 0);
    }

    public WidgetExtensionPageModifyViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static WidgetExtensionPageModifyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_extension_page_modify_view, parent, attachToParent);
    }

    public static WidgetExtensionPageModifyViewBinding inflate(LayoutInflater inflater) {
        // The caller must add the returned root view to a parent itself.
        return inflate(inflater, null, false);
    }

    public static WidgetExtensionPageModifyViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
