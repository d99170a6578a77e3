/*
 * Data binding class for the payment_page_offer_view layout, built only by DataBindingUtil inflate
 * or bind, with no observable fields tracked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentPageOfferViewBinding extends ViewDataBinding {

    public PaymentPageOfferViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static PaymentPageOfferViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_page_offer_view, parent, attachToParent);
    }

    public static PaymentPageOfferViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentPageOfferViewBinding bind(View view) {
        // Binds a view that was already inflated from payment_page_offer_view, rather than
        // inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
