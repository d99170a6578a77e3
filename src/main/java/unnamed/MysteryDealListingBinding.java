/*
 * Typed handle for the mystery_deal_listing layout: inflate creates the tree through
 * DataBindingUtil, bind wraps a tree already inflated from it, and no child views are exposed
 * beyond the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MysteryDealListingBinding extends ViewDataBinding {

    public MysteryDealListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public MysteryDealListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Of several roots only roots[0] is kept as the binding's root; an empty array throws an
        // index exception.
        this(bindingComponent, roots[0]);
    }

    public static MysteryDealListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.mystery_deal_listing, parent, attachToParent);
    }

    public static MysteryDealListingBinding inflate(LayoutInflater inflater) {
        // No parent means the root is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static MysteryDealListingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
