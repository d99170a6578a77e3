/*
 * Typed binding for the search_applied_filter_header_container layout, created by inflate through
 * DataBindingUtil or by bind over an existing view. It exposes no view fields, so callers work
 * from its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class SearchAppliedFilterHeaderContainerBinding extends ViewDataBinding {

    public SearchAppliedFilterHeaderContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static SearchAppliedFilterHeaderContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent; otherwise parent only shapes
        // its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.search_applied_filter_header_container, parent, attachToParent);
    }

    public static SearchAppliedFilterHeaderContainerBinding inflate(LayoutInflater inflater) {
        // The root's layout attributes need a parent to resolve, so they are dropped here.
        return inflate(inflater, null, false);
    }

    public static SearchAppliedFilterHeaderContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
