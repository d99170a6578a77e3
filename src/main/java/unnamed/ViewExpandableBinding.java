/*
 * Creates the data binding for layout view_expandable, either through fresh inflation or by
 * binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewExpandableBinding extends ViewDataBinding {

    /**
     * Zero observable fields, so the base class tracks no variables.
     */
    public ViewExpandableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewExpandableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_expandable, parent, attachToParent);
    }

    /**
     * Null parent and no attach: the root is returned detached with layout_ attributes ignored.
     */
    public static ViewExpandableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewExpandableBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
