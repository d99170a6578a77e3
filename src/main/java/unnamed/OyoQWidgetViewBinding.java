/*
 * Data-binding class for the oyo_q_widget_view layout with no variables or view fields; it
 * inflates or wraps that layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OyoQWidgetViewBinding extends ViewDataBinding {

    public OyoQWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so nothing here is tracked for rebinding.
        super(bindingComponent, root, 0);
    }

    /**
     * For a layout with several roots, only roots[0] becomes the binding's root, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public OyoQWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static OyoQWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.oyo_q_widget_view, parent, attachToParent);
    }

    public static OyoQWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OyoQWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
