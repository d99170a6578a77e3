/*
 * Data binding for the view_hce_payment_widget layout. The inflate overloads create the view and
 * its binding in one DataBindingUtil call, and bind returns the binding of a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HcePaymentWidgetBinding extends ViewDataBinding {

    public HcePaymentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, so ViewDataBinding registers no change listeners for this
        // binding.
        super(bindingComponent, root, 0);
    }

    public static HcePaymentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hce_payment_widget, parent, attachToParent);
    }

    public static HcePaymentWidgetBinding inflate(LayoutInflater inflater) {
        // A null parent means a detached root that has no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static HcePaymentWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
