/*
 * Wraps the offers_list_widget_view layout in a binding: inflate creates the views and binding
 * together, and bind returns the binding for a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OffersListWidgetViewBinding extends ViewDataBinding {

    public OffersListWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OffersListWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.offers_list_widget_view, parent, attachToParent);
    }

    public static OffersListWidgetViewBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params are not applied, and nothing is attached;
        // the caller places the root itself.
        return inflate(inflater, null, false);
    }

    public static OffersListWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
