/*
 * Creates or looks up the data binding for the item_comparison_hotel_widget layout. The
 * one-argument inflate is the full form with no parent and no attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemComparisonHotelWidgetBinding extends ViewDataBinding {

    public ItemComparisonHotelWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ItemComparisonHotelWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comparison_hotel_widget, parent, attachToParent);
    }

    public static ItemComparisonHotelWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the view's existing binding when it has one, so binding the same view twice gives
     * the same object.
     */
    public static ItemComparisonHotelWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
