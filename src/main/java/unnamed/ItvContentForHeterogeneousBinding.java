/*
 * Binding for the view_itv_content_for_heterogeneous layout, built by inflating that layout or by
 * binding an existing root; a second constructor accepts several roots but keeps only the first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItvContentForHeterogeneousBinding extends ViewDataBinding {

    public ItvContentForHeterogeneousBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields are declared.
        super(bindingComponent, root, 0);
    }

    public ItvContentForHeterogeneousBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only roots[0] is used; an empty array throws ArrayIndexOutOfBoundsException before the
        // base constructor runs.
        this(bindingComponent, roots[0]);
    }

    public static ItvContentForHeterogeneousBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_itv_content_for_heterogeneous, parent, attachToParent);
    }

    public static ItvContentForHeterogeneousBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItvContentForHeterogeneousBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
