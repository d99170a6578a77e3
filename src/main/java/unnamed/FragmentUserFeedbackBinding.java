/*
 * Binding for the fragment_user_feedback layout, built by inflating the layout or by binding a
 * root that already exists, and tracking no observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentUserFeedbackBinding extends ViewDataBinding {

    public FragmentUserFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Hands the component that supplies binding adapters, plus the inflated root, to
        // ViewDataBinding; the zero count means no observable variables are registered.
        super(bindingComponent, root, 0);
    }

    public static FragmentUserFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_feedback, parent, attachToParent);
    }

    public static FragmentUserFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserFeedbackBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
