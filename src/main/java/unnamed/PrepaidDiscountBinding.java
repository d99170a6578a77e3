/*
 * Binding for the view_prepaid_discount layout. Its static inflate and bind methods hand back the
 * typed binding that DataBindingUtil produces for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PrepaidDiscountBinding extends ViewDataBinding {

    public PrepaidDiscountBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so 0 is passed.
        super(bindingComponent, root, 0);
    }

    public static PrepaidDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_prepaid_discount, parent, attachToParent);
    }

    public static PrepaidDiscountBinding inflate(LayoutInflater inflater) {
        // Passes no parent and does not attach the inflated root.
        return inflate(inflater, null, false);
    }

    public static PrepaidDiscountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
