/*
 * Creates or looks up the data binding for the design_bottomsheet_referral layout through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignBottomsheetReferralBinding extends ViewDataBinding {

    public DesignBottomsheetReferralBinding(DataBindingComponent bindingComponent, View root) {
        // The zero count tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static DesignBottomsheetReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the root's layout params be built for that parent even when
        // attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.design_bottomsheet_referral, parent, attachToParent);
    }

    public static DesignBottomsheetReferralBinding inflate(LayoutInflater inflater) {
        // Convenience form: no parent, not attached.
        return inflate(inflater, null, false);
    }

    public static DesignBottomsheetReferralBinding bind(View view) {
        // Hands back the view's attached binding if it already has one.
        return DataBindingUtil.bind(view);
    }
}
