/*
 * Typed binding for the sticky_shimmer_view layout, built by inflating that layout through
 * DataBindingUtil or by binding an existing view tree inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class StickyShimmerViewBinding extends ViewDataBinding {

    public StickyShimmerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static StickyShimmerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent. A parent that is given
        // also supplies the layout params for the root.
        return DataBindingUtil.inflate(inflater, R.layout.sticky_shimmer_view, parent, attachToParent);
    }

    public static StickyShimmerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StickyShimmerViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
