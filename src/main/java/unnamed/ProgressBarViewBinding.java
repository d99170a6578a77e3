/*
 * Binding for the progress_bar_view layout. Its static factories return the typed binding that
 * DataBindingUtil builds for this layout, either from a fresh inflate or from an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ProgressBarViewBinding extends ViewDataBinding {

    public ProgressBarViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);
    }

    public static ProgressBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.progress_bar_view, parent, attachToParent);
    }

    public static ProgressBarViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    public static ProgressBarViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
