/*
 * Binds the text call-to-action widget layout with no child view fields. inflate and bind go
 * through DataBindingUtil, and the array constructor wraps the first root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewTextCtaWidgetBinding extends ViewDataBinding {

    public ViewTextCtaWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so only the root is held.
        super(bindingComponent, root, 0);
    }

    public ViewTextCtaWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Ignores roots past the first, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewTextCtaWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, a non-null parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_text_cta_widget, parent, attachToParent);
    }

    public static ViewTextCtaWidgetBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    public static ViewTextCtaWidgetBinding bind(View view) {
        // Reuses the binding already tied to the view, or else builds one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
