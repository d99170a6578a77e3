/*
 * Binding for the fragment_full_screen_sob layout; it holds no view references beyond the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentFullScreenSobBinding extends ViewDataBinding {

    public FragmentFullScreenSobBinding(DataBindingComponent bindingComponent, View root) {
        // The base class is given 0 observable fields.
        super(bindingComponent, root, 0);
    }

    public static FragmentFullScreenSobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_sob, parent, attachToParent);
    }

    public static FragmentFullScreenSobBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentFullScreenSobBinding bind(View view) {
        // view should be the root of this layout's tree; a binding already on it is returned.
        return DataBindingUtil.bind(view);
    }
}
