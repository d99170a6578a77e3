/*
 * Returns the data binding of the video layout, either newly inflated or obtained from a view
 * already showing it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutVideoBinding extends ViewDataBinding {

    public LayoutVideoBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered with the base class.
        super(bindingComponent, root, 0);
    }

    public static LayoutVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_video, parent, attachToParent);
    }

    public static LayoutVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutVideoBinding bind(View view) {
        // The view must have been inflated from the video layout for the result to be this type.
        return DataBindingUtil.bind(view);
    }
}
