/*
 * Data binding for the shimmer_drawer_item_card_view layout. Both inflate overloads build it from
 * that layout resource through DataBindingUtil, and bind wraps a view that was already inflated
 * from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ShimmerDrawerItemCardViewBinding extends ViewDataBinding {

    public ShimmerDrawerItemCardViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no data
        // change makes it rebind.
        super(bindingComponent, root, 0);
    }

    public static ShimmerDrawerItemCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.shimmer_drawer_item_card_view, parent, attachToParent);
    }

    public static ShimmerDrawerItemCardViewBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent, and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ShimmerDrawerItemCardViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
