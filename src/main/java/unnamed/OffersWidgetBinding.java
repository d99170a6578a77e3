/*
 * Gives typed access to the offers_widget layout through data binding: inflate creates the views
 * and binding in one call, while bind returns the binding for an existing view from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OffersWidgetBinding extends ViewDataBinding {

    public OffersWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OffersWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.offers_widget, parent, attachToParent);
    }

    public static OffersWidgetBinding inflate(LayoutInflater inflater) {
        // Inflates detached, without a parent, so adding the root to the screen is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    public static OffersWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
