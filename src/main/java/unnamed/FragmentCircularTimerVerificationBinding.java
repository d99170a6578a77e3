/*
 * Binding for the fragment_circular_timer_verification layout; it declares no child view fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentCircularTimerVerificationBinding extends ViewDataBinding {

    public FragmentCircularTimerVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means no observable variables are tracked.
        super(bindingComponent, root, 0);
    }

    public static FragmentCircularTimerVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Builds the tree from the layout and returns its binding, cast to this class by
        // inference.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_circular_timer_verification, parent, attachToParent);
    }

    public static FragmentCircularTimerVerificationBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentCircularTimerVerificationBinding bind(View view) {
        // Returns the existing binding for view or creates one.
        return DataBindingUtil.bind(view);
    }
}
