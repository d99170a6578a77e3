/*
 * Binding for the grid_all_review_images_widget layout, created by inflating the layout or by
 * binding an existing root, with no observable fields tracked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GridAllReviewImagesWidgetBinding extends ViewDataBinding {

    public GridAllReviewImagesWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static GridAllReviewImagesWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.grid_all_review_images_widget, parent, attachToParent);
    }

    public static GridAllReviewImagesWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GridAllReviewImagesWidgetBinding bind(View view) {
        // If the view already carries a binding it is returned; if the view did not come from a
        // binding layout, DataBindingUtil throws IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
