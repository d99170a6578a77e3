/*
 * Data-binding holder for the referral_summary_widget_view layout with no child-view fields;
 * instances come from the inflate and bind factories, which defer to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralSummaryWidgetViewBinding extends ViewDataBinding {

    public ReferralSummaryWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ReferralSummaryWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses roots[0] alone; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ReferralSummaryWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_summary_widget_view, parent, attachToParent);
    }

    public static ReferralSummaryWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReferralSummaryWidgetViewBinding bind(View view) {
        // Works only on a view inflated from a data-binding layout; others make DataBindingUtil
        // throw IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
