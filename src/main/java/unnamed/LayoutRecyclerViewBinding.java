/*
 * Data-binding wrapper for layout_recycler_view that keeps no child view fields; you get one by
 * inflating the layout or by binding an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutRecyclerViewBinding extends ViewDataBinding {

    public LayoutRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static LayoutRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root joins parent at once; otherwise it stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.layout_recycler_view, parent, attachToParent);
    }

    public static LayoutRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRecyclerViewBinding bind(View view) {
        // Returns null when the view does not come from a data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
