/*
 * Data-binding wrapper for the lay_rating_review_header layout that keeps no view fields; you
 * build one by inflating the layout or by binding an existing view from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayRatingReviewHeaderBinding extends ViewDataBinding {

    public LayRatingReviewHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayRatingReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.lay_rating_review_header, parent, attachToParent);
    }

    public static LayRatingReviewHeaderBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root is detached and its XML layout
        // params are not applied.
        return inflate(inflater, null, false);
    }

    public static LayRatingReviewHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
