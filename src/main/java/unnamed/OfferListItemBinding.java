/*
 * Wraps the offer_list_item layout in a binding: either inflate it fresh through DataBindingUtil,
 * or use bind to get the binding for a view that was already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OfferListItemBinding extends ViewDataBinding {

    public OfferListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OfferListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.offer_list_item, parent, attachToParent);
    }

    public static OfferListItemBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves the row unattached and ignores its root layout params until it
        // is added.
        return inflate(inflater, null, false);
    }

    public static OfferListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
