/*
 * Typed binding for the stepper layout, created either by inflating the layout through
 * DataBindingUtil or by binding a view tree already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class StepperBinding extends ViewDataBinding {

    public StepperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static StepperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.stepper, parent, attachToParent);
    }

    public static StepperBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached tree, which the caller adds
        // to a container itself.
        return inflate(inflater, null, false);
    }

    public static StepperBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
