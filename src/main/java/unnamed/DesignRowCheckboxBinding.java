/*
 * Binds the design_row_checkbox layout through DataBindingUtil, either by inflating it or by
 * binding a view already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowCheckboxBinding extends ViewDataBinding {

    public DesignRowCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        // The zero count registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static DesignRowCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_checkbox, parent, attachToParent);
    }

    public static DesignRowCheckboxBinding inflate(LayoutInflater inflater) {
        // Short form: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignRowCheckboxBinding bind(View view) {
        // Reuses any binding already tied to the view.
        return DataBindingUtil.bind(view);
    }
}
