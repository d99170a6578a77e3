/*
 * Makes the data binding for layout view_bcp_title_subtitle_item, from a new inflation or from a
 * view that already holds the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBcpTitleSubtitleItemBinding extends ViewDataBinding {

    /**
     * Zero observable fields, so the base class watches no bound variable.
     */
    public ViewBcpTitleSubtitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBcpTitleSubtitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_bcp_title_subtitle_item, parent, attachToParent);
    }

    public static ViewBcpTitleSubtitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If the view already has a binding it is returned rather than a second one.
     */
    public static ViewBcpTitleSubtitleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
