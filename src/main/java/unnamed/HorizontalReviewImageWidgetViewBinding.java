/*
 * Data binding for layout horizontal_review_image_widget_view with no view fields or variables.
 * Both inflate overloads end in DataBindingUtil.inflate, and bind wraps a view already inflated
 * from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HorizontalReviewImageWidgetViewBinding extends ViewDataBinding {

    public HorizontalReviewImageWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static HorizontalReviewImageWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.horizontal_review_image_widget_view, parent, attachToParent);
    }

    public static HorizontalReviewImageWidgetViewBinding inflate(LayoutInflater inflater) {
        // A null parent means the root comes back detached, and the layout params of the XML root
        // are not applied.
        return inflate(inflater, null, false);
    }

    public static HorizontalReviewImageWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
