/*
 * Binds the title, subtitle and corner-image layout and exposes only its root. inflate and bind
 * delegate to DataBindingUtil, and a second constructor accepts an array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewTitleSubtitleCornerImageHeterogeneousBinding extends ViewDataBinding {

    public ViewTitleSubtitleCornerImageHeterogeneousBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields and no child lookups.
        super(bindingComponent, root, 0);
    }

    public ViewTitleSubtitleCornerImageHeterogeneousBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Any roots after the first are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewTitleSubtitleCornerImageHeterogeneousBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, attaching
        // the root only when asked.
        return DataBindingUtil.inflate(inflater, R.layout.view_title_subtitle_corner_image_heterogeneous, parent, attachToParent);
    }

    public static ViewTitleSubtitleCornerImageHeterogeneousBinding inflate(LayoutInflater inflater) {
        // No parent is given, so no layout params are generated and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ViewTitleSubtitleCornerImageHeterogeneousBinding bind(View view) {
        // Returns the view's existing binding or creates one from its tag.
        return DataBindingUtil.bind(view);
    }
}
