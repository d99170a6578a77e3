/*
 * Binding for the rating_review_row_item layout, with no views or variables of its own. It is
 * built through DataBindingUtil from an inflater or from an already inflated row view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingReviewRowItemBinding extends ViewDataBinding {

    public RatingReviewRowItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatingReviewRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_review_row_item, parent, attachToParent);
    }

    public static RatingReviewRowItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    public static RatingReviewRowItemBinding bind(View view) {
        // Returns the binding DataBindingUtil holds or makes for a view inflated from the row
        // layout.
        return DataBindingUtil.bind(view);
    }
}
