/*
 * Data binding for the item_info_widget_view layout: the inflate overloads create the view tree
 * and its binding together, and bind attaches to a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemInfoWidgetViewBinding extends ViewDataBinding {

    public ItemInfoWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero means the binding watches no observable variables.
        super(bindingComponent, root, 0);
    }

    public static ItemInfoWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_info_widget_view, parent, attachToParent);
    }

    public static ItemInfoWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInfoWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
