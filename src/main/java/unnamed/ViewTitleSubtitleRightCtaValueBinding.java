/*
 * Binds the title and subtitle layout with a right-side call-to-action value, exposing only its
 * root. inflate and bind go through DataBindingUtil, and the array constructor wraps the first
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewTitleSubtitleRightCtaValueBinding extends ViewDataBinding {

    public ViewTitleSubtitleRightCtaValueBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so this binding holds just the root.
        super(bindingComponent, root, 0);
    }

    public ViewTitleSubtitleRightCtaValueBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Uses roots[0] only, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewTitleSubtitleRightCtaValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.view_title_subtitle_right_cta_value, parent, attachToParent);
    }

    public static ViewTitleSubtitleRightCtaValueBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, so the caller attaches the root and supplies layout params.
        return inflate(inflater, null, false);
    }

    public static ViewTitleSubtitleRightCtaValueBinding bind(View view) {
        // Returns the existing binding on the view, or else builds one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
