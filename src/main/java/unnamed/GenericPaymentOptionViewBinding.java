/*
 * Binding for the generic_payment_option_view layout, obtained by inflating the layout through
 * DataBindingUtil or by binding a root that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GenericPaymentOptionViewBinding extends ViewDataBinding {

    public GenericPaymentOptionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static GenericPaymentOptionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.generic_payment_option_view, parent, attachToParent);
    }

    public static GenericPaymentOptionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenericPaymentOptionViewBinding bind(View view) {
        // Returns the binding already kept on the view if there is one; a view not inflated from a
        // binding layout makes DataBindingUtil throw IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
