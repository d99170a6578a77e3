/*
 * Gives a data binding over the design_collapsingtoolbar layout, made by inflating it or by
 * binding an inflated view through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignCollapsingtoolbarBinding extends ViewDataBinding {

    public DesignCollapsingtoolbarBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, as the count passed is zero.
        super(bindingComponent, root, 0);
    }

    public static DesignCollapsingtoolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_collapsingtoolbar, parent, attachToParent);
    }

    public static DesignCollapsingtoolbarBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result stays detached.
        return inflate(inflater, null, false);
    }

    public static DesignCollapsingtoolbarBinding bind(View view) {
        // Returns an existing binding for the view instead of creating a second one.
        return DataBindingUtil.bind(view);
    }
}
