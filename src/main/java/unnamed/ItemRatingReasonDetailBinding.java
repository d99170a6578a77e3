/*
 * Binds the item_rating_reason_detail layout, offering one path that inflates the layout and
 * another that binds a view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemRatingReasonDetailBinding extends ViewDataBinding {

    public ItemRatingReasonDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ItemRatingReasonDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class for the layout and, when attachToParent is true,
        // adds the root to parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_rating_reason_detail, parent, attachToParent);
    }

    public static ItemRatingReasonDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRatingReasonDetailBinding bind(View view) {
        // Returns the binding the view already holds if one exists.
        return DataBindingUtil.bind(view);
    }
}
