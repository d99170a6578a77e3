/*
 * Data-binding holder for the referral_shareapp_widget_view_new layout; it has no child-view
 * fields and, unlike several sibling holders, only the single-root constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralShareappWidgetViewNewBinding extends ViewDataBinding {

    public ReferralShareappWidgetViewNewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable local fields to ViewDataBinding, as nothing here is observed.
        super(bindingComponent, root, 0);
    }

    public static ReferralShareappWidgetViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_shareapp_widget_view_new, parent, attachToParent);
    }

    public static ReferralShareappWidgetViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReferralShareappWidgetViewNewBinding bind(View view) {
        // The view must come from a data-binding layout, or DataBindingUtil throws
        // IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
