/*
 * Gives typed access to the saas_widget layout: inflate creates it through DataBindingUtil, and
 * bind wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SaasWidgetBinding extends ViewDataBinding {

    public SaasWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SaasWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the returned root is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.saas_widget, parent, attachToParent);
    }

    public static SaasWidgetBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static SaasWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
