/*
 * Wraps the design_row_edittext layout in a data binding made through DataBindingUtil by inflating
 * it or binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowEdittextBinding extends ViewDataBinding {

    public DesignRowEdittextBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: no observable values are tracked.
        super(bindingComponent, root, 0);
    }

    public static DesignRowEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is placed in parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_edittext, parent, attachToParent);
    }

    public static DesignRowEdittextBinding inflate(LayoutInflater inflater) {
        // Null parent and false return a detached root.
        return inflate(inflater, null, false);
    }

    public static DesignRowEdittextBinding bind(View view) {
        // Returns the view's existing binding if one is attached.
        return DataBindingUtil.bind(view);
    }
}
