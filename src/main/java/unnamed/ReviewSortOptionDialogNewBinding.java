/*
 * Looks up the sheet's options container and cancel view once, in the constructor, so callers
 * reach them as fields; inflate is the only factory here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of layout review_sort_option_dialog_new: the review sort options sheet. */
public class ReviewSortOptionDialogNewBinding extends ViewDataBinding {
    public final ViewGroup optionsContainer;
    public final View cancelView;

    public ReviewSortOptionDialogNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null if the inflated layout has no view with this id, and the same
        // holds for cancelView below.
        optionsContainer = root.findViewById(R.id.options_container);
        cancelView = root.findViewById(R.id.cancel_view);
    }

    /**
     * Pass the future parent so the root's layout params are resolved against it.
     */
    public static ReviewSortOptionDialogNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.review_sort_option_dialog_new, parent, attachToParent);
    }
}
