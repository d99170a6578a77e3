/*
 * Data-binding wrapper for the layout_bcp_price_breakup layout that exposes no child views;
 * callers inflate the layout through it or bind a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutBcpPriceBreakupBinding extends ViewDataBinding {

    public LayoutBcpPriceBreakupBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the number of observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static LayoutBcpPriceBreakupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_bcp_price_breakup, parent, attachToParent);
    }

    public static LayoutBcpPriceBreakupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBcpPriceBreakupBinding bind(View view) {
        // Returns null if the view is not the root of a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
