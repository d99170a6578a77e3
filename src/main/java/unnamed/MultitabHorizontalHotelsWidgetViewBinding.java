/*
 * Typed handle for the multitab_horizontal_hotels_widget_view layout: inflate builds the tree
 * through DataBindingUtil, bind adopts a tree already inflated from it, and no child views are
 * exposed beyond the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MultitabHorizontalHotelsWidgetViewBinding extends ViewDataBinding {

    public MultitabHorizontalHotelsWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields ViewDataBinding tracks; this binding declares
        // none.
        super(bindingComponent, root, 0);
    }

    public static MultitabHorizontalHotelsWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.multitab_horizontal_hotels_widget_view, parent, attachToParent);
    }

    public static MultitabHorizontalHotelsWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultitabHorizontalHotelsWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
