/*
 * Creates the data binding for the design_date_picker_dialog layout, either by inflating it or by
 * binding an existing view via DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignDatePickerDialogBinding extends ViewDataBinding {

    public DesignDatePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The zero argument means no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public static DesignDatePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only shapes the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.design_date_picker_dialog, parent, attachToParent);
    }

    public static DesignDatePickerDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the result is neither attached nor parent-configured.
        return inflate(inflater, null, false);
    }

    public static DesignDatePickerDialogBinding bind(View view) {
        // Gives back any binding already attached to the view.
        return DataBindingUtil.bind(view);
    }
}
