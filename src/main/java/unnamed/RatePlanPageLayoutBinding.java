/*
 * Gives typed access to the rate_plan_page_layout layout as a data binding with no bound views or
 * variables. Both inflate overloads and bind go through DataBindingUtil, which picks the binding
 * for the layout it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatePlanPageLayoutBinding extends ViewDataBinding {

    public RatePlanPageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatePlanPageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rate_plan_page_layout, parent, attachToParent);
    }

    public static RatePlanPageLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is not
        // attached, so the caller adds it.
        return inflate(inflater, null, false);
    }

    public static RatePlanPageLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
