/*
 * Data-binding holder for the referral_share_app_action layout; it keeps no child views of its
 * own, so callers work through the root or DataBindingUtil's inflate and bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralShareAppActionBinding extends ViewDataBinding {

    public ReferralShareAppActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ReferralShareAppActionBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Picks the first root only; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ReferralShareAppActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent still supplies the root's layout params but the
        // view is not added.
        return DataBindingUtil.inflate(inflater, R.layout.referral_share_app_action, parent, attachToParent);
    }

    public static ReferralShareAppActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReferralShareAppActionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
