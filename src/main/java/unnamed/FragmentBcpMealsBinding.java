/*
 * Binding for the fragment_bcp_meals layout that exposes no child views, so it carries only the
 * root and the inflate and bind entry points.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentBcpMealsBinding extends ViewDataBinding {

    public FragmentBcpMealsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed variables are registered with the base class.
        super(bindingComponent, root, 0);
    }

    public static FragmentBcpMealsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bcp_meals, parent, attachToParent);
    }

    public static FragmentBcpMealsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the tree unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static FragmentBcpMealsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
