/*
 * Data binding for the item_congratulations_offer layout: inflate makes the views and binding in
 * one step, and bind wraps views that already exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemCongratulationsOfferBinding extends ViewDataBinding {

    public ItemCongratulationsOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ItemCongratulationsOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_congratulations_offer, parent, attachToParent);
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout_ attributes are
     * dropped and the caller must add the root to a container.
     */
    public static ItemCongratulationsOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCongratulationsOfferBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
