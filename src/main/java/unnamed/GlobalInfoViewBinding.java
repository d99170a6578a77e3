/*
 * Binding for the global_info_view layout. It is built from one root or the first of several, and
 * its static factories inflate or bind through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GlobalInfoViewBinding extends ViewDataBinding {

    public GlobalInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Only roots[0] becomes the root, so any other roots are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public GlobalInfoViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots[0]);
    }

    public static GlobalInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.global_info_view, parent, attachToParent);
    }

    public static GlobalInfoViewBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root detached and without container layout params, so the
        // caller must add it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    public static GlobalInfoViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
