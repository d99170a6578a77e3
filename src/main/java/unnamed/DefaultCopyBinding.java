/*
 * Data binding for the default_copy layout, obtained by inflating it through either inflate
 * overload or by binding an existing view; all paths end in DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DefaultCopyBinding extends ViewDataBinding {

    public DefaultCopyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DefaultCopyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.default_copy, parent, attachToParent);
    }

    public static DefaultCopyBinding inflate(LayoutInflater inflater) {
        // The single-argument form inflates with no parent and without attaching, leaving
        // placement to the caller.
        return inflate(inflater, null, false);
    }

    public static DefaultCopyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
