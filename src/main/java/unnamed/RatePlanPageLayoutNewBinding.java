/*
 * Binding for the rate_plan_page_layout_new layout that holds only the root view. It is created
 * through DataBindingUtil, either from an inflater or from a view already inflated from this
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatePlanPageLayoutNewBinding extends ViewDataBinding {

    public RatePlanPageLayoutNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatePlanPageLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent at once. The generic
        // result of DataBindingUtil.inflate takes this method's return type.
        return DataBindingUtil.inflate(inflater, R.layout.rate_plan_page_layout_new, parent, attachToParent);
    }

    public static RatePlanPageLayoutNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatePlanPageLayoutNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
