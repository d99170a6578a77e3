/*
 * Data binding class for the payment_page_footer_view layout. Its factories go through
 * DataBindingUtil, and its constructor registers no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentPageFooterViewBinding extends ViewDataBinding {

    public PaymentPageFooterViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static PaymentPageFooterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_page_footer_view, parent, attachToParent);
    }

    public static PaymentPageFooterViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add the returned root
        // to a view hierarchy.
        return inflate(inflater, null, false);
    }

    public static PaymentPageFooterViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
