/*
 * Binding for rooms_config_layout_v2, with inflate and bind factories and a constructor that
 * accepts an array of roots but keeps only the first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class RoomsConfigLayoutV2Binding extends ViewDataBinding {

    public RoomsConfigLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public RoomsConfigLayoutV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        // roots[0] is read without a check: an empty array throws, and roots after the first never
        // reach the binding.
        this(bindingComponent, roots[0]);
    }

    public static RoomsConfigLayoutV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent passed here only lends layout params unless attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.rooms_config_layout_v2, parent, attachToParent);
    }

    public static RoomsConfigLayoutV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomsConfigLayoutV2Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
