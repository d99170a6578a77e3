/*
 * Typed entry points to the data binding of the toolbar_with_done_button layout. inflate resolves
 * through DataBindingUtil by layout id, its one-argument form passes a null parent, and bind wraps
 * a view already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ToolbarWithDoneButtonBinding extends ViewDataBinding {

    public ToolbarWithDoneButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static ToolbarWithDoneButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_with_done_button, parent, attachToParent);
    }

    public static ToolbarWithDoneButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarWithDoneButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
