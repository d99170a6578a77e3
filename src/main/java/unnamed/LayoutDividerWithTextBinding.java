/*
 * Data-binding wrapper for layout_divider_with_text with no child view fields; you get one from a
 * single root, from an array of roots, by inflation, or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutDividerWithTextBinding extends ViewDataBinding {

    public LayoutDividerWithTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LayoutDividerWithTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes roots[0] as the only root and ignores the rest; an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static LayoutDividerWithTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_divider_with_text, parent, attachToParent);
    }

    public static LayoutDividerWithTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDividerWithTextBinding bind(View view) {
        // Returns null when the view does not come from a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
