/*
 * Binds the tag layout and exposes only its root. Instances come through DataBindingUtil via
 * inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewTagBinding extends ViewDataBinding {

    public ViewTagBinding(DataBindingComponent bindingComponent, View root) {
        // Observes nothing and caches no child views.
        super(bindingComponent, root, 0);
    }

    public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.view_tag, parent, attachToParent);
    }

    public static ViewTagBinding inflate(LayoutInflater inflater) {
        // No parent, so the caller must attach the root and give it layout params.
        return inflate(inflater, null, false);
    }

    public static ViewTagBinding bind(View view) {
        // A view not from a binding layout causes IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
