/*
 * Data binding for the payment wizard's info container layout, with no variables or view fields.
 * inflate creates it from the layout via DataBindingUtil, and bind attaches it to a view already
 * built from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PaymentWizardInfoContainerBinding extends ViewDataBinding {

    public PaymentWizardInfoContainerBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, hence the 0.
        super(bindingComponent, root, 0);
    }

    public static PaymentWizardInfoContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_wizard_info_container, parent, attachToParent);
    }

    public static PaymentWizardInfoContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentWizardInfoContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
