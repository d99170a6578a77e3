/*
 * Creates the data binding for the design_row_payment_offer layout, inflating it or binding an
 * existing view through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowPaymentOfferBinding extends ViewDataBinding {

    public DesignRowPaymentOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero registers no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static DesignRowPaymentOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_payment_offer, parent, attachToParent);
    }

    public static DesignRowPaymentOfferBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    public static DesignRowPaymentOfferBinding bind(View view) {
        // Reuses the binding already attached to the view, if any.
        return DataBindingUtil.bind(view);
    }
}
