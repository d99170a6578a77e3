/*
 * Binds the activity_review_details layout. Both inflate overloads and bind go through
 * DataBindingUtil, and the constructor passes no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityReviewDetailsBinding extends ViewDataBinding {

    public ActivityReviewDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ActivityReviewDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; the root is attached to it only when attachToParent
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_review_details, parent, attachToParent);
    }

    public static ActivityReviewDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReviewDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
