/*
 * Data-binding wrapper for layout_auth_option_view_v3 with no child view fields; you get one from
 * a single root, from a roots array, by inflating the layout, or by binding a view inflated from
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutAuthOptionViewV3Binding extends ViewDataBinding {

    public LayoutAuthOptionViewV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LayoutAuthOptionViewV3Binding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] becomes the root; a zero-length array fails with
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LayoutAuthOptionViewV3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_auth_option_view_v3, parent, attachToParent);
    }

    public static LayoutAuthOptionViewV3Binding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the view comes back unattached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutAuthOptionViewV3Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
