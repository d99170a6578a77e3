/*
 * Typed handle for the multi_tabs_view layout: inflate builds it through DataBindingUtil, bind
 * wraps a view already inflated from it, and only the root is reachable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MultiTabsViewBinding extends ViewDataBinding {

    public MultiTabsViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields to watch, and this binding has none.
        super(bindingComponent, root, 0);
    }

    public static MultiTabsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.multi_tabs_view, parent, attachToParent);
    }

    public static MultiTabsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiTabsViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
