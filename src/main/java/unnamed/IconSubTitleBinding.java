/*
 * Binding for the icon_sub_title layout, created by inflate or by bind on an already inflated
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class IconSubTitleBinding extends ViewDataBinding {

    public IconSubTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields, so no change callbacks are set up.
        super(bindingComponent, root, 0);
    }

    public static IconSubTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.icon_sub_title, parent, attachToParent);
    }

    public static IconSubTitleBinding inflate(LayoutInflater inflater) {
        // Null parent: the view is left detached, and its root layout params from XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static IconSubTitleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
