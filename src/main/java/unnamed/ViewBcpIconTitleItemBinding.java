/*
 * Data binding for the view_bcp_icon_title_item layout, made either by inflating that layout
 * through DataBindingUtil or by binding a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpIconTitleItemBinding extends ViewDataBinding {

    public ViewBcpIconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that this layout has no local observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static ViewBcpIconTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_icon_title_item, parent, attachToParent);
    }

    public static ViewBcpIconTitleItemBinding inflate(LayoutInflater inflater) {
        // Has no parent, so no parent layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    public static ViewBcpIconTitleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
