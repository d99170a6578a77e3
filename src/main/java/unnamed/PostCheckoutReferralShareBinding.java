/*
 * Data binding for the view_post_checkout_referral_share layout. It is built by inflating that
 * layout through DataBindingUtil or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PostCheckoutReferralShareBinding extends ViewDataBinding {

    public PostCheckoutReferralShareBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observable local fields.
        super(bindingComponent, root, 0);
    }

    public static PostCheckoutReferralShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil looks up the generated binding by layout id; the return value is cast to
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.view_post_checkout_referral_share, parent, attachToParent);
    }

    public static PostCheckoutReferralShareBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the root is not attached.
        return inflate(inflater, null, false);
    }

    public static PostCheckoutReferralShareBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
