/*
 * Gives typed access to the discover_popup_view layout, either by inflating it together with its
 * binding or by binding a root view that was already made from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DiscoverPopupViewBinding extends ViewDataBinding {

    public DiscoverPopupViewBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public static DiscoverPopupViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.discover_popup_view, parent, attachToParent);
    }

    public static DiscoverPopupViewBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent returns a detached root.
        return inflate(inflater, null, false);
    }

    public static DiscoverPopupViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
