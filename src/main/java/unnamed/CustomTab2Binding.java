/*
 * Data-binding class for the custom_tab2 layout, built via DataBindingUtil by the inflate
 * overloads or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CustomTab2Binding extends ViewDataBinding {

    public CustomTab2Binding(DataBindingComponent bindingComponent, View root) {
        // This binding tracks zero local observable fields.
        super(bindingComponent, root, 0);
    }

    public static CustomTab2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root is not added, yet a non-null parent still lends it
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.custom_tab2, parent, attachToParent);
    }

    public static CustomTab2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomTab2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
