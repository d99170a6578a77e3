/*
 * Data-binding class for the button layout. inflate builds the view tree with its binding, with or
 * without a parent, and bind wraps an existing tree. Neither constructor registers any observable
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ButtonBinding extends ViewDataBinding {

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root view is kept; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.button, parent, attachToParent);
    }

    public static ButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
