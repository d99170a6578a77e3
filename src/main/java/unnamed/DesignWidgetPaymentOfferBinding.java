/*
 * Typed data-binding handle for layout design_widget_payment_offer, produced by DataBindingUtil;
 * its second constructor reduces an array of roots to the first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetPaymentOfferBinding extends ViewDataBinding {

    public DesignWidgetPaymentOfferBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are declared to the base class.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetPaymentOfferBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Later roots are discarded; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetPaymentOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_payment_offer, parent, attachToParent);
    }

    public static DesignWidgetPaymentOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignWidgetPaymentOfferBinding bind(View view) {
        // Returns the existing binding for the view or a new one, cast to this class; another
        // layout's view throws ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
