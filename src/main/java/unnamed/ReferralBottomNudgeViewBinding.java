/*
 * Binding for the referral_bottom_nudge_view layout that holds no views or variables. It is
 * produced by DataBindingUtil from an inflater or from an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralBottomNudgeViewBinding extends ViewDataBinding {

    public ReferralBottomNudgeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ReferralBottomNudgeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_bottom_nudge_view, parent, attachToParent);
    }

    public static ReferralBottomNudgeViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ReferralBottomNudgeViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
