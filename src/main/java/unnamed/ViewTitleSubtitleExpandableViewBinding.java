/*
 * Binds the title and subtitle expandable layout with no child view fields. Instances come from
 * DataBindingUtil through inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewTitleSubtitleExpandableViewBinding extends ViewDataBinding {

    public ViewTitleSubtitleExpandableViewBinding(DataBindingComponent bindingComponent, View root) {
        // The base class tracks zero observable fields.
        super(bindingComponent, root, 0);
    }

    public static ViewTitleSubtitleExpandableViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a non-null parent only shapes the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_title_subtitle_expandable_view, parent, attachToParent);
    }

    public static ViewTitleSubtitleExpandableViewBinding inflate(LayoutInflater inflater) {
        // Detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewTitleSubtitleExpandableViewBinding bind(View view) {
        // Reuses the view's binding if present, and throws IllegalArgumentException for views not
        // from a binding layout.
        return DataBindingUtil.bind(view);
    }
}
