/*
 * Data-binding wrapper for layout_oz_progress_shimmer with no view fields; you build one by
 * inflating the layout or by binding an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutOzProgressShimmerBinding extends ViewDataBinding {

    public LayoutOzProgressShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutOzProgressShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given but attachToParent is false, the parent only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_oz_progress_shimmer, parent, attachToParent);
    }

    public static LayoutOzProgressShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOzProgressShimmerBinding bind(View view) {
        // Returns null for a view that is not the root of a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
