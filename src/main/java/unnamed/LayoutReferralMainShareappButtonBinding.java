/*
 * Data-binding wrapper for layout_referral_main_shareapp_button with no named child views; callers
 * get one by inflating that layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutReferralMainShareappButtonBinding extends ViewDataBinding {

    public LayoutReferralMainShareappButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static LayoutReferralMainShareappButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_referral_main_shareapp_button, parent, attachToParent);
    }

    public static LayoutReferralMainShareappButtonBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    public static LayoutReferralMainShareappButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
