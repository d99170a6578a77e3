/*
 * Data-binding holder for the referral_refcode_view layout with no child-view fields; it offers
 * the inflate and bind factories and the root kept by ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralRefcodeViewBinding extends ViewDataBinding {

    public ReferralRefcodeViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }

    public ReferralRefcodeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used; further roots are ignored and an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static ReferralRefcodeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_refcode_view, parent, attachToParent);
    }

    public static ReferralRefcodeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReferralRefcodeViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
