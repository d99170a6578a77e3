/*
 * Data binding for the view_icon_title_subtitle_cta layout. Both inflate overloads end in
 * DataBindingUtil.inflate, and bind wraps a view tree inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class IconTitleSubtitleCtaBinding extends ViewDataBinding {

    public IconTitleSubtitleCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public IconTitleSubtitleCtaBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, so a layout with several top-level views binds just the
        // first one. An empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static IconTitleSubtitleCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_icon_title_subtitle_cta, parent, attachToParent);
    }

    public static IconTitleSubtitleCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconTitleSubtitleCtaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
