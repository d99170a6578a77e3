/*
 * Binds the title-and-recycler widget layout and exposes no child views. The constructors pass the
 * root to the base class, and inflate and bind rely on DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewTitleRecyclerWidgetBinding extends ViewDataBinding {

    public ViewTitleRecyclerWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tracked observable fields.
        super(bindingComponent, root, 0);
    }

    public ViewTitleRecyclerWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used, and an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewTitleRecyclerWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params, and it also receives the root when
        // attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.view_title_recycler_widget, parent, attachToParent);
    }

    public static ViewTitleRecyclerWidgetBinding inflate(LayoutInflater inflater) {
        // Parentless and detached inflation.
        return inflate(inflater, null, false);
    }

    public static ViewTitleRecyclerWidgetBinding bind(View view) {
        // A view not inflated from a binding layout makes DataBindingUtil throw
        // IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
