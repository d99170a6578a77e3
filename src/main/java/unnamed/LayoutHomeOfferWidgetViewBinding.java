/*
 * Data-binding wrapper for layout_home_offer_widget_view with no child view fields; you build one
 * from a single root, from a roots array, by inflating the layout, or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutHomeOfferWidgetViewBinding extends ViewDataBinding {

    public LayoutHomeOfferWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LayoutHomeOfferWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses only the first element as the root; an array with no elements throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LayoutHomeOfferWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_offer_widget_view, parent, attachToParent);
    }

    public static LayoutHomeOfferWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutHomeOfferWidgetViewBinding bind(View view) {
        // Returns null when the view is not the root of a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
