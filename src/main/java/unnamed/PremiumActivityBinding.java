/*
 * Data binding for the premium_activity layout. It is created by inflating that layout through
 * DataBindingUtil or by binding a view inflated from it elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PremiumActivityBinding extends ViewDataBinding {

    public PremiumActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding has no observable local fields.
        super(bindingComponent, root, 0);
    }

    public static PremiumActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.premium_activity, parent, attachToParent);
    }

    public static PremiumActivityBinding inflate(LayoutInflater inflater) {
        // A null parent and false return an unattached root.
        return inflate(inflater, null, false);
    }

    public static PremiumActivityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
