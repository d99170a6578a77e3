/*
 * Gives typed access to the design_row_payment_offer_v2 layout as a data binding, made by
 * inflation or by binding through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowPaymentOfferV2Binding extends ViewDataBinding {

    public DesignRowPaymentOfferV2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means nothing is watched for changes.
        super(bindingComponent, root, 0);
    }

    public static DesignRowPaymentOfferV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_payment_offer_v2, parent, attachToParent);
    }

    public static DesignRowPaymentOfferV2Binding inflate(LayoutInflater inflater) {
        // Short form with no parent, returning an unattached root.
        return inflate(inflater, null, false);
    }

    public static DesignRowPaymentOfferV2Binding bind(View view) {
        // Returns an existing binding on the view rather than creating one.
        return DataBindingUtil.bind(view);
    }
}
