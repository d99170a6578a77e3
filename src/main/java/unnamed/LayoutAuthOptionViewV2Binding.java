/*
 * Data-binding wrapper for layout_auth_option_view_v2 that keeps no child view fields; you can
 * build one from a single root view, from an array of roots, by inflation, or by binding an
 * existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutAuthOptionViewV2Binding extends ViewDataBinding {

    public LayoutAuthOptionViewV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LayoutAuthOptionViewV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses only the first root and ignores any others; an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static LayoutAuthOptionViewV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_auth_option_view_v2, parent, attachToParent);
    }

    public static LayoutAuthOptionViewV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAuthOptionViewV2Binding bind(View view) {
        // Returns null for a view that is not the root of a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
