/*
 * Data binding for the view_price_breakup_item layout. It is obtained by inflating that layout
 * through DataBindingUtil or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PriceBreakupItemBinding extends ViewDataBinding {

    public PriceBreakupItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observable local fields.
        super(bindingComponent, root, 0);
    }

    public static PriceBreakupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_price_breakup_item, parent, attachToParent);
    }

    public static PriceBreakupItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root stays unattached.
        return inflate(inflater, null, false);
    }

    public static PriceBreakupItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
