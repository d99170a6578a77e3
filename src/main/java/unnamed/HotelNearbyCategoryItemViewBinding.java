/*
 * Wraps views inflated from hotel_nearby_category_item_view in a ViewDataBinding. No children are
 * named, so the root from getRoot() is what callers work with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelNearbyCategoryItemViewBinding extends ViewDataBinding {

    public HotelNearbyCategoryItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelNearbyCategoryItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_nearby_category_item_view, parent, attachToParent);
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * applied and the caller must add the view.
     */
    public static HotelNearbyCategoryItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelNearbyCategoryItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
