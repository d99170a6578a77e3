/*
 * Binds the icon_title_toggle layout: inflate builds the views along with their binding, and bind
 * reuses or creates the binding for views already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class IconTitleToggleBinding extends ViewDataBinding {

    public IconTitleToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static IconTitleToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.icon_title_toggle, parent, attachToParent);
    }

    public static IconTitleToggleBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and its XML layout_
        // attributes are dropped, so the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    public static IconTitleToggleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
