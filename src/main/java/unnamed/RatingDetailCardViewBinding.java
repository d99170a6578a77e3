/*
 * Binding for the rating_detail_card_view layout, with no fields of its own beyond the root kept
 * by the base class. The static methods are its only entry points.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingDetailCardViewBinding extends ViewDataBinding {

    public RatingDetailCardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatingDetailCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_detail_card_view, parent, attachToParent);
    }

    public static RatingDetailCardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a view inflated from rating_detail_card_view. The binding DataBindingUtil returns
     * for it is typed by the generic return of this method.
     */
    public static RatingDetailCardViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
