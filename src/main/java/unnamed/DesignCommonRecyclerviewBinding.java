/*
 * Wraps the design_common_recyclerview layout in a data binding; DataBindingUtil inflates or binds
 * it, and either constructor ends at the single-root one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignCommonRecyclerviewBinding extends ViewDataBinding {

    public DesignCommonRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing is observed for changes.
        super(bindingComponent, root, 0);
    }

    public DesignCommonRecyclerviewBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Takes only the first element of roots; with an empty array this throws
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static DesignCommonRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_common_recyclerview, parent, attachToParent);
    }

    public static DesignCommonRecyclerviewBinding inflate(LayoutInflater inflater) {
        // Short form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static DesignCommonRecyclerviewBinding bind(View view) {
        // Yields the binding already tied to the view when one exists.
        return DataBindingUtil.bind(view);
    }
}
