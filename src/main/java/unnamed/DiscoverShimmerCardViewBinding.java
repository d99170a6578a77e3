/*
 * Provides the binding for the discover_shimmer_card_view layout: inflate creates the views and
 * their binding, and bind returns or makes the binding for a root view inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DiscoverShimmerCardViewBinding extends ViewDataBinding {

    public DiscoverShimmerCardViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
    }

    public static DiscoverShimmerCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.discover_shimmer_card_view, parent, attachToParent);
    }

    public static DiscoverShimmerCardViewBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static DiscoverShimmerCardViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
