/*
 * Data-binding wrapper for layout_price_breakup that exposes no child views; you get one by
 * inflating the layout or by binding a view inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutPriceBreakupBinding extends ViewDataBinding {

    public LayoutPriceBreakupBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static LayoutPriceBreakupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_price_breakup, parent, attachToParent);
    }

    public static LayoutPriceBreakupBinding inflate(LayoutInflater inflater) {
        // Returns the binding of an unattached root inflated without a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutPriceBreakupBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
