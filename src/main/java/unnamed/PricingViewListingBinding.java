/*
 * Typed binding for the pricing_view_listing layout. There are two inflate variants and a bind for
 * existing views, all of which go through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PricingViewListingBinding extends ViewDataBinding {

    public PricingViewListingBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields, so the count passed is 0.
        super(bindingComponent, root, 0);
    }

    public PricingViewListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        // For a multi-root layout only roots[0] is used; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static PricingViewListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.pricing_view_listing, parent, attachToParent);
    }

    public static PricingViewListingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static PricingViewListingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
