/*
 * Binding for the horizontal circular list widget layout. It holds no child views, so the root
 * kept by ViewDataBinding is the way in, and inflation and binding are left to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HorizontalCircularListWidgetViewBinding extends ViewDataBinding {

    public HorizontalCircularListWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HorizontalCircularListWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_circular_list_widget_view, parent, attachToParent);
    }

    public static HorizontalCircularListWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For a view that is already bound, this returns the existing binding instead of making a new
     * one.
     */
    public static HorizontalCircularListWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
