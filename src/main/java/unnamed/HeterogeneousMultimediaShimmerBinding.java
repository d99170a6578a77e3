/*
 * Data binding for the heterogeneous_multimedia_shimmer layout. The inflate overloads create the
 * placeholder view and its binding through DataBindingUtil, and bind returns the binding of a
 * placeholder view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HeterogeneousMultimediaShimmerBinding extends ViewDataBinding {

    public HeterogeneousMultimediaShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // The zero is the number of observable local fields that ViewDataBinding tracks; this
        // layout has none.
        super(bindingComponent, root, 0);
    }

    public static HeterogeneousMultimediaShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.heterogeneous_multimedia_shimmer, parent, attachToParent);
    }

    public static HeterogeneousMultimediaShimmerBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static HeterogeneousMultimediaShimmerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
