/*
 * Data binding for the rating_review_tag_view layout that keeps only the root view. Inflate and
 * bind are its sole ways in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingReviewTagViewBinding extends ViewDataBinding {

    public RatingReviewTagViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatingReviewTagViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_review_tag_view, parent, attachToParent);
    }

    public static RatingReviewTagViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingReviewTagViewBinding bind(View view) {
        // Expects a view inflated from rating_review_tag_view, and hands back the binding
        // DataBindingUtil associates with it.
        return DataBindingUtil.bind(view);
    }
}
