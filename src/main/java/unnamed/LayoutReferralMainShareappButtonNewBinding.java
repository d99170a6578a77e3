/*
 * Inflates the referral share-app button layout into a data binding, or wraps a view already
 * inflated from it, exposing no views or variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutReferralMainShareappButtonNewBinding extends ViewDataBinding {

    public LayoutReferralMainShareappButtonNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, so the binding tracks no observable data.
        super(bindingComponent, root, 0);
    }

    public static LayoutReferralMainShareappButtonNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_referral_main_shareapp_button_new, parent, attachToParent);
    }

    public static LayoutReferralMainShareappButtonNewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    public static LayoutReferralMainShareappButtonNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
