/*
 * Provides a data binding over the design_row_dev_text layout, created or looked up through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowDevTextBinding extends ViewDataBinding {

    public DesignRowDevTextBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero means the base class tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignRowDevTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the new root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_dev_text, parent, attachToParent);
    }

    public static DesignRowDevTextBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root, as no parent is given.
        return inflate(inflater, null, false);
    }

    public static DesignRowDevTextBinding bind(View view) {
        // Hands back a binding already attached to the view.
        return DataBindingUtil.bind(view);
    }
}
