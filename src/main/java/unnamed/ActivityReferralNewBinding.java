/*
 * Binds the activity_referral_new layout. The one-argument inflate delegates to the full one, and
 * bind wraps a view already inflated from this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityReferralNewBinding extends ViewDataBinding {

    public ActivityReferralNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityReferralNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params unless attachToParent is true, in which case the
        // root is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_referral_new, parent, attachToParent);
    }

    public static ActivityReferralNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReferralNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
