/*
 * Data binding class for the payment_page_option_layout layout. DataBindingUtil creates every
 * instance, and none tracks observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentPageOptionLayoutBinding extends ViewDataBinding {

    public PaymentPageOptionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static PaymentPageOptionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_page_option_layout, parent, attachToParent);
    }

    /**
     * Gives a detached root with unresolved layout params, ready to be added to a parent later.
     */
    public static PaymentPageOptionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentPageOptionLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
