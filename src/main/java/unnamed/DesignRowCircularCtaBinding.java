/*
 * Supplies the data binding for the design_row_circular_cta layout, made by inflation or by
 * binding an existing view through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowCircularCtaBinding extends ViewDataBinding {

    public DesignRowCircularCtaBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means nothing is observed.
        super(bindingComponent, root, 0);
    }

    public static DesignRowCircularCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies the root's layout params even when attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_circular_cta, parent, attachToParent);
    }

    public static DesignRowCircularCtaBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    public static DesignRowCircularCtaBinding bind(View view) {
        // Returns the existing binding on the view when present.
        return DataBindingUtil.bind(view);
    }
}
