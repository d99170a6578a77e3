/*
 * Binds the user-feedback bottom sheet layout; the inflate and bind methods go through
 * DataBindingUtil with that layout, and this binding exposes no view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class UserFeedbackBottomSheetBinding extends ViewDataBinding {

    public UserFeedbackBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means the binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }

    public static UserFeedbackBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; otherwise parent only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.user_feedback_bottom_sheet, parent, attachToParent);
    }

    public static UserFeedbackBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without a parent.
        return inflate(inflater, null, false);
    }

    public static UserFeedbackBottomSheetBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
