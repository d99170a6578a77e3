/*
 * Data-binding holder for the renew_widget_view layout with no child-view fields and only the
 * single-root constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RenewWidgetViewBinding extends ViewDataBinding {

    public RenewWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 tells the base class that no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static RenewWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.renew_widget_view, parent, attachToParent);
    }

    public static RenewWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RenewWidgetViewBinding bind(View view) {
        // DataBindingUtil throws IllegalArgumentException when the view did not come from a
        // data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
