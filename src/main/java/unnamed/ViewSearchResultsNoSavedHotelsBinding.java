/*
 * Binds the no-saved-hotels layout without exposing any child views, so callers get only the root
 * through the base class. Both inflate and bind reach it through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewSearchResultsNoSavedHotelsBinding extends ViewDataBinding {

    public ViewSearchResultsNoSavedHotelsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, and no view lookups follow.
        super(bindingComponent, root, 0);
    }

    public static ViewSearchResultsNoSavedHotelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, a non-null parent only supplies layout params for the new
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_no_saved_hotels, parent, attachToParent);
    }

    public static ViewSearchResultsNoSavedHotelsBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsNoSavedHotelsBinding bind(View view) {
        // Returns the view's existing binding, or creates one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
