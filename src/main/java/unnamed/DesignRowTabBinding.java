/*
 * Typed data-binding handle for layout design_row_tab; both inflate overloads and bind route
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowTabBinding extends ViewDataBinding {

    public DesignRowTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignRowTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates R.layout.design_row_tab and creates the binding in one step;
        // attachToParent true also adds the root to parent.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_tab, parent, attachToParent);
    }

    public static DesignRowTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignRowTabBinding bind(View view) {
        // The generic result is cast to this class on return, so a view from another layout throws
        // ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
