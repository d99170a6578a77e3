/*
 * Data-binding class for payment_detail_layout, created through DataBindingUtil either by
 * inflating the layout or by binding an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentDetailLayoutBinding extends ViewDataBinding {

    public PaymentDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static PaymentDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_detail_layout, parent, attachToParent);
    }

    public static PaymentDetailLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and the caller must attach it.
        return inflate(inflater, null, false);
    }

    public static PaymentDetailLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
