/*
 * Binds the sticky message layout and gives callers only its root. inflate and bind delegate to
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewStickyMessageBinding extends ViewDataBinding {

    public ViewStickyMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tracked observable fields.
        super(bindingComponent, root, 0);
    }

    public static ViewStickyMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent with attachToParent false only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_sticky_message, parent, attachToParent);
    }

    public static ViewStickyMessageBinding inflate(LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewStickyMessageBinding bind(View view) {
        // Returns the view's existing binding or creates one from its tag.
        return DataBindingUtil.bind(view);
    }
}
