/*
 * Gives typed access to the mrc_item_amentity_single_item layout: the inflate methods build the
 * view tree through DataBindingUtil and return its binding, and bind attaches a binding to a tree
 * already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class MrcItemAmentitySingleItemBinding extends ViewDataBinding {

    public MrcItemAmentitySingleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields ViewDataBinding watches for this binding; none
        // are declared here.
        super(bindingComponent, root, 0);
    }

    public static MrcItemAmentitySingleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.mrc_item_amentity_single_item, parent, attachToParent);
    }

    public static MrcItemAmentitySingleItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one and is left unattached.
        return inflate(inflater, null, false);
    }

    public static MrcItemAmentitySingleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
