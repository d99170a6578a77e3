/*
 * Binding for the rating_review_detail_activity layout that holds no view references or variables.
 * Callers obtain it through inflate or bind, both of which delegate to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RatingReviewDetailActivityBinding extends ViewDataBinding {

    public RatingReviewDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static RatingReviewDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_review_detail_activity, parent, attachToParent);
    }

    public static RatingReviewDetailActivityBinding inflate(LayoutInflater inflater) {
        // This is the same as inflating with a null parent and attachToParent false, so the caller
        // owns placing the returned root.
        return inflate(inflater, null, false);
    }

    public static RatingReviewDetailActivityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
