/*
 * Wraps the review_sort_option_row_item_new layout; a row is made either by inflating it, with or
 * without a parent, or by binding an inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ReviewSortOptionRowItemNewBinding extends ViewDataBinding {

    public ReviewSortOptionRowItemNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ReviewSortOptionRowItemNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.review_sort_option_row_item_new, parent, attachToParent);
    }

    public static ReviewSortOptionRowItemNewBinding inflate(LayoutInflater inflater) {
        // For callers without a parent: the root comes back detached, and the caller must add it
        // to a container.
        return inflate(inflater, null, false);
    }

    public static ReviewSortOptionRowItemNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
