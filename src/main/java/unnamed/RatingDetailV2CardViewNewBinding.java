/*
 * Binding for the rating_detail_v2_card_view_new layout, exposing nothing but the root. It can be
 * made by inflating the layout, with or without a parent, or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingDetailV2CardViewNewBinding extends ViewDataBinding {

    public RatingDetailV2CardViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatingDetailV2CardViewNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If parent is null the attach flag has no effect, and the root's layout params are not
        // taken from any container.
        return DataBindingUtil.inflate(inflater, R.layout.rating_detail_v2_card_view_new, parent, attachToParent);
    }

    public static RatingDetailV2CardViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingDetailV2CardViewNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
