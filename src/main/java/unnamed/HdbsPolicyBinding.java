/*
 * Data binding for the view_hdbs_policy layout. The inflate overloads build the view and its
 * binding through DataBindingUtil, and bind returns the binding of a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HdbsPolicyBinding extends ViewDataBinding {

    public HdbsPolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields means ViewDataBinding tracks nothing for this binding.
        super(bindingComponent, root, 0);
    }

    public static HdbsPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hdbs_policy, parent, attachToParent);
    }

    public static HdbsPolicyBinding inflate(LayoutInflater inflater) {
        // The root returned here is detached, so the caller places it in a container.
        return inflate(inflater, null, false);
    }

    public static HdbsPolicyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
