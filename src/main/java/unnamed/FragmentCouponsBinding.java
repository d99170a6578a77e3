/*
 * Binding for the fragment_coupons layout that keeps no references to child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentCouponsBinding extends ViewDataBinding {

    public FragmentCouponsBinding(DataBindingComponent bindingComponent, View root) {
        // The base class observes zero fields.
        super(bindingComponent, root, 0);
    }

    public static FragmentCouponsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root joins parent at once; with false, parent only supplies
        // the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_coupons, parent, attachToParent);
    }

    public static FragmentCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCouponsBinding bind(View view) {
        // Reuses or creates the binding for view.
        return DataBindingUtil.bind(view);
    }
}
