/*
 * Typed binding for the tab_view layout, obtained by inflating it through DataBindingUtil or by
 * binding a view tree already inflated from it. It declares no view fields or variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class TabViewBinding extends ViewDataBinding {

    public TabViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static TabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tab_view, parent, attachToParent);
    }

    public static TabViewBinding inflate(LayoutInflater inflater) {
        // Shorthand with no parent: the tree comes back detached, and its root gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static TabViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
