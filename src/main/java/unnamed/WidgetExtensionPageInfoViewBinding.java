/*
 * Data-binding class for layout widget_extension_page_info_view, which has no observable
 * variables. inflate creates the view together with this binding, and bind returns the binding for
 * a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class WidgetExtensionPageInfoViewBinding extends ViewDataBinding {

    public WidgetExtensionPageInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so no change listeners are set up.
        super(bindingComponent, root, 0);
    }

    public WidgetExtensionPageInfoViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static WidgetExtensionPageInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_extension_page_info_view, parent, attachToParent);
    }

    public static WidgetExtensionPageInfoViewBinding inflate(LayoutInflater inflater) {
        // Without a parent the view stays detached, and the layout attributes on its root are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static WidgetExtensionPageInfoViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
