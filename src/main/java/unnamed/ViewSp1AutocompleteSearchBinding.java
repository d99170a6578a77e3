/*
 * Binds the autocomplete search layout with no child view fields, so callers reach views through
 * the root. inflate and bind delegate to DataBindingUtil, and a second constructor accepts an
 * array of roots.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSp1AutocompleteSearchBinding extends ViewDataBinding {

    public ViewSp1AutocompleteSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tracked observable fields.
        super(bindingComponent, root, 0);
    }

    public ViewSp1AutocompleteSearchBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes roots[0] and ignores any further roots. An empty array throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ViewSp1AutocompleteSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sp1_autocomplete_search, parent, attachToParent);
    }

    public static ViewSp1AutocompleteSearchBinding inflate(LayoutInflater inflater) {
        // Inflation with no parent and no attachment, so the root has no parent layout params yet.
        return inflate(inflater, null, false);
    }

    public static ViewSp1AutocompleteSearchBinding bind(View view) {
        // Reuses or creates the binding for an existing view, and throws IllegalArgumentException
        // if the view is not from a binding layout.
        return DataBindingUtil.bind(view);
    }
}
