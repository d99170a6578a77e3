/*
 * Typed binding for the tabs_widget layout. The two inflate overloads and bind are the ways to get
 * an instance, and the class adds no fields of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TabsWidgetBinding extends ViewDataBinding {

    public TabsWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static TabsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is fixed, so the returned binding is always for tabs_widget. A parent
        // given with attachToParent false still sets the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.tabs_widget, parent, attachToParent);
    }

    public static TabsWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabsWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
