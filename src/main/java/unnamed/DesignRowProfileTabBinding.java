/*
 * Binds the design_row_profile_tab layout through DataBindingUtil, either by inflating it or by
 * binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowProfileTabBinding extends ViewDataBinding {

    public DesignRowProfileTabBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignRowProfileTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the new root is placed inside parent.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_profile_tab, parent, attachToParent);
    }

    public static DesignRowProfileTabBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignRowProfileTabBinding bind(View view) {
        // Returns any binding already attached to the view instead of making another.
        return DataBindingUtil.bind(view);
    }
}
