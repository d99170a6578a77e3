/*
 * Data-binding class for the single-frame activity layout: the static methods inflate that layout
 * or bind a view inflated from it through DataBindingUtil, which builds the instance through the
 * public constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivitySingleFrameBinding extends ViewDataBinding {

    public ActivitySingleFrameBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observable local fields; the binding observes no variables.
        super(bindingComponent, root, 0);
    }

    public static ActivitySingleFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_single_frame, parent, attachToParent);
    }

    public static ActivitySingleFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySingleFrameBinding bind(View view) {
        // The view must come from this layout for DataBindingUtil to produce this binding type.
        return DataBindingUtil.bind(view);
    }
}
