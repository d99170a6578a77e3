/*
 * Gives typed access to the view_offer_item layout: inflate creates the views and their binding in
 * one call, while bind returns the binding for a view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class OfferItemBinding extends ViewDataBinding {

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static OfferItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_offer_item, parent, attachToParent);
    }

    public static OfferItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    public static OfferItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
