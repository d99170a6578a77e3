/*
 * Binding for the item_view_terms_soft_checkin_offer layout: inflate creates that layout's views
 * together with the binding, and bind wraps a view inflated from it before.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemViewTermsSoftCheckinOfferBinding extends ViewDataBinding {

    public ItemViewTermsSoftCheckinOfferBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are registered, given the zero count.
        super(bindingComponent, root, 0);
    }

    public static ItemViewTermsSoftCheckinOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_view_terms_soft_checkin_offer, parent, attachToParent);
    }

    public static ItemViewTermsSoftCheckinOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewTermsSoftCheckinOfferBinding bind(View view) {
        // Gives back the view's existing binding if it already has one.
        return DataBindingUtil.bind(view);
    }
}
