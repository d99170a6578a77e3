/*
 * Binding for the view_preferred_payment_method_select layout. It also exposes the title text
 * view, which is looked up once when the binding is constructed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PreferredPaymentMethodSelectBinding extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor; it is null when the root has no view with the
     * preferred_payment_title id.
     */
    public final android.widget.TextView title;

    public PreferredPaymentMethodSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root itself and all of its descendants.
        this.title = root.findViewById(R.id.preferred_payment_title);
    }

    public static PreferredPaymentMethodSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_preferred_payment_method_select, parent, attachToParent);
    }

    public static PreferredPaymentMethodSelectBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    public static PreferredPaymentMethodSelectBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
