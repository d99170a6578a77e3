/*
 * Data-binding class for the user feedback activity layout: its static methods inflate that
 * layout, or bind a view inflated from it, through DataBindingUtil, which creates the instance
 * with the public constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ActivityUserFeedbackBinding extends ViewDataBinding {

    public ActivityUserFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }

    public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_feedback, parent, attachToParent);
    }

    public static ActivityUserFeedbackBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityUserFeedbackBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
