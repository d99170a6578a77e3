/*
 * Builds the data binding for layout view_bcp_referral_share, either inflating it or binding an
 * existing view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpReferralShareBinding extends ViewDataBinding {

    /**
     * The 0 means no observable fields, so nothing is watched for changes.
     */
    public ViewBcpReferralShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBcpReferralShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_referral_share, parent, attachToParent);
    }

    public static ViewBcpReferralShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Reuses a binding the view already carries instead of creating a new one.
     */
    public static ViewBcpReferralShareBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
