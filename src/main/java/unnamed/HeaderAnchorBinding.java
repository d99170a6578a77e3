/*
 * Data binding for the view_header_anchor layout. It can be built from one root or from an array
 * of roots. The inflate overloads create the view and binding through DataBindingUtil, and bind
 * returns the binding of an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HeaderAnchorBinding extends ViewDataBinding {

    public HeaderAnchorBinding(DataBindingComponent bindingComponent, View root) {
        // The zero means there are no observable local fields for ViewDataBinding to watch.
        super(bindingComponent, root, 0);
    }

    public HeaderAnchorBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, so the array must hold at least one view.
        this(bindingComponent, roots[0]);
    }

    public static HeaderAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_header_anchor, parent, attachToParent);
    }

    public static HeaderAnchorBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    public static HeaderAnchorBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
