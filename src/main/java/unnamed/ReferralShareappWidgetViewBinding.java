/*
 * Data-binding holder for the referral_shareapp_widget_view layout that exposes no child views,
 * only the root plus the inflate and bind factories built on DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReferralShareappWidgetViewBinding extends ViewDataBinding {

    public ReferralShareappWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ReferralShareappWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Delegates with roots[0]; the other roots are dropped and an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static ReferralShareappWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.referral_shareapp_widget_view, parent, attachToParent);
    }

    public static ReferralShareappWidgetViewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are lost until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    public static ReferralShareappWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
