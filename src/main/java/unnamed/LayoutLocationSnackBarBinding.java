/*
 * Data-binding wrapper for layout_location_snack_bar that keeps no view fields; you build one from
 * a single root, from a roots array, by inflating the layout, or by binding an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutLocationSnackBarBinding extends ViewDataBinding {

    public LayoutLocationSnackBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public LayoutLocationSnackBarBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Binds to roots[0] alone; extra roots are ignored and an empty array throws.
        this(bindingComponent, roots[0]);
    }

    public static LayoutLocationSnackBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_location_snack_bar, parent, attachToParent);
    }

    public static LayoutLocationSnackBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static LayoutLocationSnackBarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
