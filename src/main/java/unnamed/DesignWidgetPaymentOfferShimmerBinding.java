/*
 * Typed data-binding handle for layout design_widget_payment_offer_shimmer, obtained by inflating
 * through DataBindingUtil or by binding an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetPaymentOfferShimmerBinding extends ViewDataBinding {

    public DesignWidgetPaymentOfferShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static DesignWidgetPaymentOfferShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_payment_offer_shimmer, parent, attachToParent);
    }

    public static DesignWidgetPaymentOfferShimmerBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching, so the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    public static DesignWidgetPaymentOfferShimmerBinding bind(View view) {
        // The cast to this class on return makes a view from another layout throw
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
