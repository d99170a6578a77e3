/*
 * Typed data-binding handle for layout design_widget_hotel_rules, created by DataBindingUtil, with
 * a constructor overload for an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignWidgetHotelRulesBinding extends ViewDataBinding {

    public DesignWidgetHotelRulesBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the count of observable local fields.
        super(bindingComponent, root, 0);
    }

    public DesignWidgetHotelRulesBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Forwards roots[0] and drops the rest; for an empty array, the index throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignWidgetHotelRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates R.layout.design_widget_hotel_rules and builds the binding;
        // attachToParent true also adds the root to parent.
        return DataBindingUtil.inflate(inflater, R.layout.design_widget_hotel_rules, parent, attachToParent);
    }

    public static DesignWidgetHotelRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesignWidgetHotelRulesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
