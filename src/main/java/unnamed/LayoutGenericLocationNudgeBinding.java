/*
 * Data-binding wrapper for layout_generic_location_nudge with no view fields; you build one from a
 * root view, from a roots array, by inflating the layout, or by binding an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutGenericLocationNudgeBinding extends ViewDataBinding {

    public LayoutGenericLocationNudgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LayoutGenericLocationNudgeBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Passes on only roots[0]; the remaining roots are dropped, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LayoutGenericLocationNudgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_generic_location_nudge, parent, attachToParent);
    }

    public static LayoutGenericLocationNudgeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    public static LayoutGenericLocationNudgeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
