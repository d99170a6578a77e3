/*
 * Data binding class for the payment_page_offer_view_new_theme layout. Its factories inflate or
 * bind that layout through DataBindingUtil, and it observes no fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentPageOfferViewNewThemeBinding extends ViewDataBinding {

    public PaymentPageOfferViewNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static PaymentPageOfferViewNewThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent at once; otherwise parent is
        // only used to resolve the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.payment_page_offer_view_new_theme, parent, attachToParent);
    }

    public static PaymentPageOfferViewNewThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentPageOfferViewNewThemeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
