/*
 * Makes the data binding for layout view_bcp_price_breakup_item from a new inflation or from a
 * view already inflated with it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpPriceBreakupItemBinding extends ViewDataBinding {

    /**
     * No observable fields, hence 0; nothing in this binding is watched for changes.
     */
    public ViewBcpPriceBreakupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBcpPriceBreakupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_price_breakup_item, parent, attachToParent);
    }

    /**
     * Null parent and false: the root is returned unattached and its layout_ attributes are not
     * applied.
     */
    public static ViewBcpPriceBreakupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBcpPriceBreakupItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
