/*
 * Data binding class for the payment_offer_item layout, created only through DataBindingUtil
 * inflate or bind calls; it exposes no bound variables and watches no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentOfferItemBinding extends ViewDataBinding {

    public PaymentOfferItemBinding(DataBindingComponent bindingComponent, View root) {
        // The zero local field count tells ViewDataBinding there are no observable fields to track
        // for rebinding.
        super(bindingComponent, root, 0);
    }

    public static PaymentOfferItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_offer_item, parent, attachToParent);
    }

    public static PaymentOfferItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentOfferItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
