/*
 * Data binding for the guest_list_item layout. The inflate overloads build the row view and its
 * binding through DataBindingUtil, and bind gets the binding of an existing row view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GuestListItemBinding extends ViewDataBinding {

    public GuestListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The zero is the count of observable local fields that ViewDataBinding must track; this
        // binding has none.
        super(bindingComponent, root, 0);
    }

    public static GuestListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.guest_list_item, parent, attachToParent);
    }

    public static GuestListItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root with no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    public static GuestListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
