/*
 * Data binding for the view_guest_detail_item layout. The inflate overloads build the view and its
 * binding together through DataBindingUtil, and bind returns the binding of a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class GuestDetailItemBinding extends ViewDataBinding {

    public GuestDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding has no observable local fields to
        // watch.
        super(bindingComponent, root, 0);
    }

    public static GuestDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_guest_detail_item, parent, attachToParent);
    }

    public static GuestDetailItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it.
        return inflate(inflater, null, false);
    }

    public static GuestDetailItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
