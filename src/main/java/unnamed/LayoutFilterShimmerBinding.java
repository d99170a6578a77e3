/*
 * Data-binding wrapper for layout_filter_shimmer that holds no child view references; use it to
 * inflate that layout or to bind a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutFilterShimmerBinding extends ViewDataBinding {

    public LayoutFilterShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero observable fields with the base class.
        super(bindingComponent, root, 0);
    }

    public static LayoutFilterShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_filter_shimmer, parent, attachToParent);
    }

    public static LayoutFilterShimmerBinding inflate(LayoutInflater inflater) {
        // Returns a detached root with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    public static LayoutFilterShimmerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
