/*
 * Data-binding wrapper for layout_cordinate_recycler_collapsing_tool_bar that exposes no child
 * views; you make one by inflating the layout or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class LayoutCordinateRecyclerCollapsingToolBarBinding extends ViewDataBinding {

    public LayoutCordinateRecyclerCollapsingToolBarBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means the base class watches no observable fields for changes.
        super(bindingComponent, root, 0);
    }

    public static LayoutCordinateRecyclerCollapsingToolBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_cordinate_recycler_collapsing_tool_bar, parent, attachToParent);
    }

    public static LayoutCordinateRecyclerCollapsingToolBarBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the caller must add the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    public static LayoutCordinateRecyclerCollapsingToolBarBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
